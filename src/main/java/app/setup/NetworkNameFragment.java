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

import app.databinding.NetworkNameBinding;
import app.util.AccessPointManager;

/**
 * Injection in onCreateView makes accessPointManager ready before U0 attaches the button listener.
 */
public class NetworkNameFragment extends BaseIntroFragment {

    private NetworkNameBinding binding;

    @Inject
    AccessPointManager accessPointManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HaikuApp.from(B());
        HaikuApp.getComponent().inject(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.network_name, container, false);
        return binding.getRoot();
    }

    @Override
    public void U0() {
        super.U0();

        // Runs on each U0 call; setOnClickListener replaces any earlier listener.
        initNextButton();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    protected void initNextButton() {
        NetworkNameFragment fragment = this;

        binding.actionButton.setOnClickListener((v) -> {
            // This is the reverse of AddDeviceFragment: the list opens only when no access point
            // is known, otherwise a message is shown.
            if(!accessPointManager.hasAccessPointFor(fragment)) {
                introActivity.showFragment(new AccessPointListFragment());
            }else {
                showMessage(getString(2131952428));
            }
        });
    }
}
