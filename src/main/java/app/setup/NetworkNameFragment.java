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

import app.databinding.ButtonPanelBinding2;
import app.util.AccessPointManager;

/**
 * Injection in onCreateView makes accessPointManager ready before onResume attaches the button listener.
 */
public class NetworkNameFragment extends BaseIntroFragment {

    private ButtonPanelBinding2 binding;

    @Inject
    AccessPointManager accessPointManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_vpn_detected, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each onResume call; setOnClickListener replaces any earlier listener.
        initNextButton();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    protected void initNextButton() {
        NetworkNameFragment fragment = this;

        binding.actionButton.setOnClickListener((v) -> {
            // The list opens once the VPN is off; while it is still on, a message says so.
            if(!accessPointManager.isVpnActive(fragment)) {
                introActivity.showFragment(new AccessPointListFragment());
            }else {
                showToast(getString(2131952428));
            }
        });
    }
}
