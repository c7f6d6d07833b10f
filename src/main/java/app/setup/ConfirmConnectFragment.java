/*
 * Replaces the inherited connect-button setup. A click stores the entered network name and
 * password in the network controller, asks it to join the device to that network, and then opens a
 * result screen with its default connected wording.
 */
package app.setup;

import com.garvefen.haiku.R;
import android.view.View;

public class ConfirmConnectFragment extends HiddenNetworkFragment {

    @Override
    protected void setupConnectButton() {
        binding.cyanButtonWideBinding.setLabel(getString(R.string.connect));
        binding.cyanButtonWideBinding.button.setEnabled(false);
        binding.cyanButtonWideBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkController.setNetworkName(binding.passwordField.getText().toString());
                networkController.setNetworkPassword(binding.controlPasswordBinding.editText.getText().toString());
                networkController.joinDeviceToChosenNetwork();
                introActivity.replaceFragment(new ResultFragment());
            }
        });
    }
}
