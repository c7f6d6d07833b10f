/*
 * Extends the base client to finish a thermostat sign-in that runs inside a web view. When a URL
 * the WebView is about to load contains the configured redirect URL, the text after the delimiter
 * is taken as an authorization code. That code is sent with the thermostat type id through
 * BASUser. The asynchronous delegate stores the returned BASThermostats in the shared
 * CloudInformationContainer and replaces the main content with AccountSelectThermostatFragment for
 * that type. An error switches the ViewSwitcher back to child 1.
 */
package com.garvefen.haiku.ui.web_view_clients;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ViewSwitcher;

import com.garvefen.haiku.R;
import com.garvefen.haiku.http.HttpTask;
import com.garvefen.haiku.http.cloud.BASUser;
import com.garvefen.haiku.http.cloud.models.BASThermostats;
import com.garvefen.haiku.http.cloud.models.CloudInformationContainer;
import com.garvefen.haiku.http.cloud.models.CloudMessage;
import com.garvefen.haiku.http.cloud.models.ThermostatType;
import com.garvefen.haiku.ui.fragments.haiku_account.AccountSelectThermostatFragment;
import com.garvefen.haiku.utils.Utils;

import retrofit.Response;

public class ThermostatWebViewClient extends HaikuWebViewClient {

    private String mRedirectUrl;
    /**
     * Text that comes right before the code. indexOf uses its first occurrence.
     */
    private String mRedirectUrlDelimiter;
    private String mThermostatTypeId;
    /**
     * Kept alongside the base Context to reach the support fragment manager for the screen change.
     */
    private FragmentActivity mFragmentActivity;

    /**
     * Shared singleton where the thermostat list returned by the cloud call is stored.
     */
    private CloudInformationContainer mCloudInformationContainer =
            CloudInformationContainer.getInstance();

    private static final String TAG = ThermostatWebViewClient.class.getSimpleName();

    public ThermostatWebViewClient(FragmentActivity fragmentActivity, ViewSwitcher webViewSwitcher,
                                   String redirectUrl, String redirectUrlDelimiter, String thermostatTypeId) {
        super(fragmentActivity, webViewSwitcher);
        mRedirectUrl = redirectUrl;
        mRedirectUrlDelimiter = redirectUrlDelimiter;
        mThermostatTypeId = thermostatTypeId;
        mFragmentActivity = fragmentActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean handledOverrideURL = false;
        // A contains match, so the redirect URL may appear anywhere in the loaded URL. The web
        // view never loads the redirect page itself; when no delimiter is found, the switcher
        // goes back to the web view child.
        if (url.contains(mRedirectUrl)) {
            // Redirect URL reached, so extract the auth code that follows the delimiter
            mWebViewSwitcher.setDisplayedChild(0);
            int indexCode = url.indexOf(mRedirectUrlDelimiter);
            if (indexCode >= 0) {
                // For a URL ending in "code=XYZ" with delimiter "code=", indexOf finds the
                // delimiter and its length 5 is added, so everything after it, "XYZ", becomes the
                // code.
                String code = url.substring(indexCode + mRedirectUrlDelimiter.length());
                // The switcher stays on child 0 while the request runs, and the delegate decides
                // what is shown next.
                associateThermostatWithHaiku(code);
            } else {
                mWebViewSwitcher.setDisplayedChild(1);
            }
            handledOverrideURL = true;
        }
        return handledOverrideURL;
    }

    /**
     * Starts the cloud request. Its outcome arrives later through the delegate, not as a return
     * value.
     */
    private void associateThermostatWithHaiku(String authCode) {
        BASUser basUser = new BASUser();
        basUser.createExistingUserThermostatAccountAssociation(mThermostatTypeId, authCode,
                getAssociateThermostatWithHaikuDelegate());
    }

    @NonNull
    private HttpTask.CloudAsyncResponse getAssociateThermostatWithHaikuDelegate() {
        return new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                // Only a BASThermostats body is acted on. Any other body logs nothing and leaves
                // the switcher on child 0.
                if (Utils.isInstanceOf(response.body(), BASThermostats.class)) {
                    BASThermostats thermostats = (BASThermostats) response.body();
                    mCloudInformationContainer.setBASThermostats(thermostats);

                    AccountSelectThermostatFragment
                            accountSelectThermostatFragment = new AccountSelectThermostatFragment();
                    ThermostatType thermostatType = new ThermostatType();
                    // The new fragment receives only the type id, set on a fresh ThermostatType.
                    thermostatType.setId(mThermostatTypeId);
                    accountSelectThermostatFragment.setThermostatType(thermostatType);
                    // The response can arrive after the fragment manager has been destroyed. In
                    // that case the transaction is skipped, but the thermostats are already
                    // stored.
                    if (mFragmentActivity.getSupportFragmentManager().isDestroyed()) {
                        return;
                    }
                    // commitAllowingStateLoss lets the replace go through even after the activity
                    // has saved its state, but the change is then missing from that saved state.
                    mFragmentActivity.getSupportFragmentManager().beginTransaction().setTransition(
                            FragmentTransaction.TRANSIT_FRAGMENT_CLOSE
                            ).replace(R.id.content_main,
                            accountSelectThermostatFragment).commitAllowingStateLoss();
                    Log.d(TAG, "createExistingUserThermostatAccountAssociation success");
                }
            }

            @Override
            public void onCloudError(CloudMessage retrofitError) {
                // Errors are logged, and the switcher goes back to the web view child.
                Log.e(TAG, "onCloudError: " + retrofitError);
                mWebViewSwitcher.setDisplayedChild(1);
            }
        };
    }
}
