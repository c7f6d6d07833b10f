package app.setup;

import com.garvefen.haiku.R;
import android.view.View;

public class WifiCredentialsFragment extends BaseWifiCredentialsFragment {

    @Override
    protected void setupConnectButton() {
        binding.buttonBar.setPrimaryText(getString(R.string.connect));
        binding.buttonBar.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and password go to the controller before the join call. The result screen
                // then shows the connected title.
                networkController.setNetworkName(binding.ssidField.getText().toString());
                networkController.setNetworkPassword(binding.password.input.getText().toString());
                networkController.joinDeviceToChosenNetwork();
                introActivity.replaceFragment(new ResultFragment());
            }
        });
    }
}
