/*
 * Connect button for manually typed network details. A click stores the name and password, asks
 * the network controller to configure the device network, and opens a result screen flagged to
 * show its did-not-finish wording.
 */
package app.setup;

import com.garvefen.haiku.R;
import android.view.View;

public class ManualSetupFragment extends EditNetworkFragment {

    @Override
    protected void setupConnectButton() {
        binding.endIconField.setLabel(getString(R.string.connect));
        binding.endIconField.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkController.setNetworkName(binding.inputEditText.getText().toString());
                networkController.setNetworkPassword(binding.trailingField.editText.getText().toString());
                networkController.configureDeviceNetwork();
                ResultFragment resultFragment = new ResultFragment();
                resultFragment.setShowRetryOption(true);
                introActivity.replaceFragment(resultFragment);
            }
        });
    }
}
