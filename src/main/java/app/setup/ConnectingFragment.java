/*
 * Starts the device access point connection as soon as its step content is bound, and again when
 * the user moves to the next step. On that second path it first fills the progress title and
 * subtitle from the current mode, starts the icon animation, shows the progress child of the view
 * switcher and marks a retry as pending.
 */
package app.setup;

import com.garvefen.haiku.R;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

public class ConnectingFragment extends OnboardingStepFragment {
    private void startIconAnimation() {
        final ImageView icon = binding.progressControl.icon;
        // The icon's drawable has to be an AnimationDrawable, or this cast throws.
        final AnimationDrawable background = (AnimationDrawable) icon.getDrawable();
        background.start();
    }

    @Override
    protected void bindStepContent() {
        deviceController.setListener(this);
        deviceController.startDeviceAccessPointConnection();
    }

    @Override
    public void openNextStep() {
        String updatingLabel = stepInfo.getModeDescription(getContext());
        String deviceLabel = stepInfo.getModeLabel();
        String connectingTitle = getString(R.string.device_connecting, updatingLabel);
        String connectingSubtitle = getString(R.string.subtitle_connecting_to_device, deviceLabel);
        binding.progressControl.subtitle.setText(connectingSubtitle);
        binding.progressControl.title.setText(connectingTitle);
        startIconAnimation();
        binding.viewSwitcher.setDisplayedChild(1);
        retryPending = true;
        deviceController.startDeviceAccessPointConnection();
    }
}
