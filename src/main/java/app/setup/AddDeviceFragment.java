package app.setup;

import app.home.BaseIntroFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import javax.inject.Inject;

import app.databinding.AddDeviceBinding;
import app.util.AccessPointManager;

/**
 * Entry screen for adding a device. With a VPN on, the user is sent to turn it off first; otherwise
 * the user picks the device's access point from the list.
 */
public class AddDeviceFragment extends BaseIntroFragment {


    @Inject
    AccessPointManager accessPointManager;

    private AddDeviceBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection happens before inflation, so accessPointManager is set before the click
        // listener can run.
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_powerup, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initChooseButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initChooseButton() {
        AddDeviceFragment fragment = this;

        binding.leftButton.setOnClickListener((v) -> {
            // With a VPN on, the VPN screen comes first; otherwise the access point list.
            if(accessPointManager.isVpnActive(fragment)) {
                introActivity.showFragment(new NetworkNameFragment());
            }else {
                introActivity.showFragment(new AccessPointListFragment());
            }
        });
    }
}
