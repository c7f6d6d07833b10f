/*
 * Shows the device being set up. The title is its name from the OnboardingController, the subtitle
 * is built from the current mode label, and the icon is the mode's color drawable. Injection
 * happens in onViewCreated before initViews, because showNetworkName reads networkController. The
 * primary button calls showCurrentFragment on the intro activity, and the secondary button ends
 * the onboarding flow.
 */
package app.setup;

import com.garvefen.haiku.Constants;
import app.home.BaseIntroFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import javax.inject.Inject;

import app.databinding.ButtonTextBinding;
import app.device3.OnboardingController;
import app.haiku.HaikuModeManager;

public class DeviceInfoFragment extends BaseIntroFragment {

    @Inject
    OnboardingController networkController;

    protected ButtonTextBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_setup_complete, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getNavigationMode() {
        // Asking for the navigation mode also calls showCurrentFragment, the same action as the
        // primary button, and back presses are ignored.
        introActivity.showCurrentFragment();
        return Constants.ON_BACK_PRESS_IGNORE;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);

        initViews();
    }

    protected void initViews() {
        showTitle();
        showNetworkName();
        showIcon();
        initBackButton();
        initCancelButton();
    }

    private void initBackButton() {
        binding.primaryButton.setOnClickListener((v) -> {
            introActivity.showCurrentFragment();
        });
    }

    protected void initCancelButton() {
        binding.secondaryButton.setOnClickListener((v) -> {
            introActivity.finishOnboardingFlow();
        });
    }

    protected void showIcon() {
        // The value from getModeColor is used as a drawable resource id, so it must name a
        // drawable.
        binding.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), HaikuModeManager.getInstance().getModeColor()));
    }

    private void showNetworkName() {
        binding.titleText.setText(networkController.getDeviceName());
    }

    protected void showTitle() {
        HaikuModeManager modeManager = HaikuModeManager.getInstance();
        // The mode label fills the placeholder in the connect_to_your_roomname_fan string.
        binding.subtitleText.setText(getString(R.string.connect_to_your_roomname_fan, modeManager.getModeLabel()));
    }
}
