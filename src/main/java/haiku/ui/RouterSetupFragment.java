/*
 * Shows the router-problem screen in the intro flow: a description naming the current Wi-Fi
 * network and three buttons for Wi-Fi settings, a help web page and returning home. onViewCreated
 * adds the fragment to presenter's device listeners. The home button, a device change with pending
 * intro fragments, getNavigationMode and onDestroy each remove it again. onResume shows a
 * non-cancelable dialog whenever deviceManager reports an active VPN, and onDestroy dismisses it.
 */
package haiku.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.databinding.ButtonPanelBinding;
import app.device3.DeviceChangeListener;
import app.device3.DeviceManager;
import com.afollestad.materialdialogs.MaterialDialog;
import app.home.BaseIntroFragment;
import app.home.IntroWebPageFragment;
import app.util.AccessPointManager;

public class RouterSetupFragment extends BaseIntroFragment implements DeviceChangeListener {
    ButtonPanelBinding binding;

    /**
     * presenter and deviceManager are package-private so RouterSetupFragmentFields can assign them
     * from outside the class.
     */
    DeviceManager presenter;
    AccessPointManager deviceManager;

    private MaterialDialog errorDialog;

    /**
     * Removes this fragment from presenter's listeners, so onDevicesChanged stops being called;
     * every exit path calls it.
     */
    private void attachPresenter() {
        presenter.removeListener(this);
    }

    private void showDialog() {
        // A dialog that is already visible is kept, so onResume running again does not stack a
        // second one.
        if ((errorDialog != null) && errorDialog.isShowing()) {
            return;
        }

        // Built non-cancelable, so it closes only through its dismiss button or in onDestroy.
        errorDialog = new MaterialDialog.Builder(getContext())
                .title(R.string.important)
                .content(R.string.router_error_message)
                .positiveText(R.string.dismiss)
                .alwaysCallSingleChoiceCallback()
                .cancelable(false)
                .show();
    }

    private void bindRouterHelpItem() {
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://company.example/support/i-have-a-new-router-and-i-cant-control-my-fan/";
                IntroWebPageFragment webPageFragment = IntroWebPageFragment.newInstance(getString(R.string.router_help), url);
                introActivity.showFragment(webPageFragment);
            }
        });
    }

    private void bindButtons() {
        bindWifiSettingsItem();
        bindRouterHelpItem();
        bindHomeItem();
    }

    private void detachPresenter() {
        // Adds this fragment to presenter's listeners; only onViewCreated calls it.
        presenter.addListener(this);
    }

    private void bindHomeItem() {
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is removed first, the same step onDevicesChanged takes before
                // completing with the same argument.
                attachPresenter();
                introActivity.completePresentation("Home");
            }
        });
    }

    private void bindDescription() {
        final String ssid = deviceManager.getWifiName();
        // The Wi-Fi name fills the placeholder of router_error_description.
        final String description = getString(R.string.router_error_description, ssid);
        binding.messageText.setText(description);
    }

    private void bindWifiSettingsItem() {
        binding.neutralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                // FLAG_ACTIVITY_NEW_TASK starts the system Wi-Fi settings screen in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nothing_here, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the listener here too, covering exits that use neither the home button nor a
        // device change.
        attachPresenter();
        if ((errorDialog != null) && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showDialogIfNeeded();
    }

    @Override
    public int getNavigationMode() {
        // Besides returning -1, this call also removes the device listener.
        attachPresenter();
        return -1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Runs before detachPresenter and bindDescription, which read presenter and deviceManager.
        HaikuApp.getComponent().inject(this);
        detachPresenter();
        bindButtons();
        bindDescription();
    }

    @Override
    public void onDevicesChanged() {
        // Changes take effect only while the intro activity has pending fragments; otherwise the
        // event is ignored and the listener stays registered.
        if (introActivity.hasPendingFragments()) {
            attachPresenter();
            introActivity.completePresentation("Home");
        }
    }

    protected void showDialogIfNeeded() {
        // Checked on every resume, so the warning dialog reappears after returning to this screen
        // while the VPN check still passes.
        if (deviceManager.isVpnActive(this)) {
            showDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
