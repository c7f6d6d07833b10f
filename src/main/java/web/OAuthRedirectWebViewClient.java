package web;

import retrofit.Response;

import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.FragmentActivity;

import app.api.ApiService;

import app.account.ThermostatSelectFragment;
import app.api.model.ErrorResponse;
import app.api.model.SessionManager;
import app.api.model.ThermostatListResponse;
import app.api.model.ThermostatType;
import app.device2.DeviceManager;
import app.util.HaikuUtils;

import com.garvefen.haiku.R;
import com.garvefen.haiku.ui.activities.IntroActivity;
import com.garvefen.haiku.ui.activities.MainActivity;

/**
 * A {@link WebViewClient} specifically for handling OAuth redirects.
 * When a redirect to the given URL is detected (and a query parameter matching a given value) that parameter is
 * extracted and then used to make a web service call.
 */
public class OAuthRedirectWebViewClient extends LoadingWebViewClient {
    private static final String TAG = "b";

    private String redirectUri;
    private String codePrefix;
    private String clientId;

    private SessionManager cloudService = SessionManager.getInstance();

    private FragmentActivity activity;

    /**
     * Constructs a {@link OAuthRedirectWebViewClient} instance with an enclosing Activity, a {@link ViewSwitcher} for updating UI and
     * three strings that define key behaviors.
     * @param activity The enclosing activity
     * @param switcher The {@link ViewSwitcher} which is used to toggle display between some loading UI and the web view content.
     * @param redirectUri A String describing the URL we want to intercept. Typically this would be a redirect URL.
     * @param codePrefix A String prefix to identify the query parameter we want to capture.
     * @param clientId A String representation of a client UUID.
     */
    public OAuthRedirectWebViewClient(FragmentActivity activity, ViewSwitcher switcher, String redirectUri, String codePrefix, String clientId) {
        super(activity, switcher);

        this.redirectUri = redirectUri;
        this.codePrefix = codePrefix;
        this.clientId = clientId;
        this.activity = activity;
    }

    /**
     * Interrupts the requested URL handling only if that URL describes the redirect described when this class was constructed.
     * @param view The current instance of the {@link WebView} in use.
     * @param url The URL to load in the {@link WebView}.
     * @return true if we need to stop redirect handling (to get an access code) and false otherwise.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Uri uri = Uri.parse(url);

        String host = uri.getHost();
        String stateValue = uri.getQueryParameter("state");

        // The URL we are navigating to contains the redirect.
        if (host != null && redirectUri.contains(host) && "STATE".equals(stateValue)) {

            switcher.setDisplayedChild(0);

            // Grab the code from the query parameters.
            String code = uri.getQueryParameter("code");


            if (code != null && !code.isEmpty()) {
                exchangeCode(code);
            } else {
                finishWithError();
            }

            return true;
        }
        // Continue loading OAuth WebView  (redirect is not yet complete).
        else {
            return false;
        }
    }

    private void exchangeCode(String code) {
        DeviceManager deviceManager = new DeviceManager();
        deviceManager.createAccount(clientId, code, createCallback());
    }

    private void finishWithError() {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showMessage(context.getString(R.string.remote_error));
            ((MainActivity) activity).onBackPressed();
        } else if (activity instanceof IntroActivity) {
            ((IntroActivity) activity).showMessage(context.getString(R.string.remote_error));
            ((IntroActivity) activity).onBackPressed();
        } else {
            throw new ClassCastException("Instance of mFragmentActivity not expected: " + activity);
        }
    }

    private ApiService.ApiCallback createCallback() {
        return new ApiService.ApiCallback() {
            @Override
            public void onSuccess(Response result) {
                if (HaikuUtils.isInstanceOf(result.body(), ThermostatListResponse.class)) {
                    ThermostatListResponse listResponse = (ThermostatListResponse) result.body();
                    cloudService.setThermostats(listResponse);
                    ThermostatSelectFragment thermostatSelectFragment = new ThermostatSelectFragment();
                    ThermostatType thermostatType = new ThermostatType();
                    thermostatType.setId(clientId);
                    thermostatSelectFragment.setDevice(thermostatType);
                    activity.getSupportFragmentManager().beginTransaction()
                            .setTransition(0)
                            .replace(R.id.content_frame, thermostatSelectFragment).addToBackStack(null).commitAllowingStateLoss();
                    Log.d(TAG, "createExistingUserThermostatAccountAssociation success");
                }
            }

            @Override
            public void onError(ErrorResponse e) {
                Log.e(TAG, "onCloudError: " + e);
                finishWithError();
            }
        };
    }
}
