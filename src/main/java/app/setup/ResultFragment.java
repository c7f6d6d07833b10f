/*
 * Final screen of a setup attempt. It hides the primary button, shows a status icon for the device
 * id and a subtitle naming the network. The flow ends from the secondary button or from the
 * navigation-mode query. Callers choose the subtitle wording with setShowRetryOption before adding
 * it.
 */
package app.setup;

import com.garvefen.haiku.Constants;
import com.garvefen.haiku.R;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.DeviceDisplayHelper;

public class ResultFragment extends DeviceInfoFragment {

    private boolean showRetryOption;

    public ResultFragment() {
        this.showRetryOption = false;
    }

    @Override
    public int getNavigationMode() {
        // Querying the navigation mode finishes the flow as a side effect, and then back presses
        // are ignored.
        introActivity.finishOnboardingFlow();
        return Constants.ON_BACK_PRESS_IGNORE;
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.primaryButton.setVisibility(View.GONE);
    }

    @Override
    protected void initCancelButton() {
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                introActivity.finishOnboardingFlow();
            }
        });
    }

    @Override
    protected void showIcon() {
        Context context = getContext();
        // The icon depends only on the device id held by the network controller.
        int statusIcon = DeviceDisplayHelper.getStatusIcon(networkController.getDeviceId());
        binding.iconView.setImageDrawable(ContextCompat.getDrawable(context, statusIcon));
    }

    @Override
    protected void showTitle() {
        // With the default false, the subtitle says the device connected. With true, it says it
        // did not finish connecting. Both name the stored network.
        if (showRetryOption) {
            binding.subtitleText.setText(getString(R.string.did_not_finish_connecting,
                    networkController.getNetworkName()));
        } else {
            binding.subtitleText.setText(getString(R.string.connected_to_network,
                    networkController.getNetworkName()));
        }
    }

    /**
     * This only affects the subtitle when it is set before showTitle runs.
     */
    public void setShowRetryOption(boolean show) {
        showRetryOption = show;
    }
}
