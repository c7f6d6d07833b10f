package app.setup;

import com.garvefen.haiku.R;
import android.view.View;

public class ConfirmConnectFragment extends BaseConfirmFragment {

    @Override
    protected void setupConnectButton() {
        binding.buttonBar.setPrimaryText(getString(R.string.connect));
        // Connect starts disabled, and this class never enables it.
        binding.buttonBar.primaryButton.setEnabled(false);
        binding.buttonBar.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same join path as WifiCredentialsFragment, with the default connected title on
                // the result screen.
                networkController.setNetworkName(binding.ssidField.getText().toString());
                networkController.setNetworkPassword(binding.password.input.getText().toString());
                networkController.joinDeviceToChosenNetwork();
                introActivity.replaceFragment(new ResultFragment());
            }
        });
    }
}
