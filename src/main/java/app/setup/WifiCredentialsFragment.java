/*
 * Connect button for a chosen network. A click copies the shown name and entered password into the
 * network controller, asks it to join the device to that network, and opens a result screen with
 * the connected wording.
 */
package app.setup;

import com.garvefen.haiku.R;
import android.view.View;

public class WifiCredentialsFragment extends ConnectNetworkFragment {

    @Override
    protected void setupConnectButton() {
        binding.passwordControl.setLabel(getString(R.string.connect));
        binding.passwordControl.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkController.setNetworkName(binding.titleText.getText().toString());
                networkController.setNetworkPassword(binding.cyanButton.editText.getText().toString());
                networkController.joinDeviceToChosenNetwork();
                introActivity.replaceFragment(new ResultFragment());
            }
        });
    }
}
