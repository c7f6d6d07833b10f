/*
 * Final onboarding screen. It shows a title naming the device type, the name chosen for the
 * device, an image and two buttons. The type text and image come from the AccessPointHelper
 * singleton, and the name comes from the injected onboarding manager, so injection in
 * onViewCreated must precede setupView. One button restarts the connect-device workflow to add
 * another product; the other ends onboarding through the host activity. Pressing back also
 * restarts the workflow. The view setup steps, other than the product name and add-another button,
 * are protected so subclasses can replace them.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.Constants;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentOnboardingSetupCompleteBinding;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.other.AccessPointHelper;

import javax.inject.Inject;

public class OnboardingSetupCompleteFragment extends BaseIntroFragment {

    @Inject
    DeviceOnboardingManager deviceOnboardingManager;

    protected FragmentOnboardingSetupCompleteBinding mBinding;

    public OnboardingSetupCompleteFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout
                .fragment_onboarding_setup_complete, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        HaikuApp.get(getContext())
                .getApplicationComponent()
                .inject(this);
        setupView();
    }

    /**
     * Sets up the title, product name, image and buttons of the setup complete view
     */
    protected void setupView() {
        setupTitle();
        setupProductNameTextView();
        setupImage();
        setupAddAnotherProductButton();
        setupFinishedAddingProductsButton();
    }

    protected void setupImage() {
        // The drawable resource id is supplied per device by AccessPointHelper and resolved
        // against this fragment's context.
        mBinding.setupCompleteImage.setImageDrawable(ContextCompat.getDrawable(getContext(),
                AccessPointHelper.getInstance().getSetupCompleteImageResourceId()));
    }

    protected void setupTitle() {
        String deviceTypeHumanReadable = AccessPointHelper.getInstance().getDeviceTypeHumanReadable();
        // The readable device type fills the argument of the product_setup_complete string
        // resource.
        mBinding.title.setText(getString(R.string.product_setup_complete, deviceTypeHumanReadable));
    }

    private void setupProductNameTextView() {
        // Needs the manager injected first. It shows whatever getChosenDeviceName holds when the
        // view is created.
        mBinding.productName.setText(deviceOnboardingManager.getChosenDeviceName());
    }

    /**
     * Adds a listener to the "Add another product" button that restarts the connect device
     * workflow.
     */
    private void setupAddAnotherProductButton() {
        Button addAnotherProductButton = mBinding.addAnotherProductButton;
        addAnotherProductButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIntroActivity.restartConnectDeviceWorkflow();
            }
        });
    }

    /**
     * Creates "Finished adding products" button and adds listener to it that exits onboarding
     */
    protected void setupFinishedAddingProductsButton() {
        Button finishedAddingProductsButton = mBinding.finishedButton;
        finishedAddingProductsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Completion is handed to the host activity, which decides what follows.
                mIntroActivity.onOnboardingComplete();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Back does not pop this screen. It restarts the connect-device workflow, and the returned
     * constant, instead of the 1 the other onboarding screens return, is passed back to the base
     * class's back handling.
     */
    @Override
    public int onBackPressed() {
        /*
         * Manually handle back button press.
         */
        mIntroActivity.restartConnectDeviceWorkflow();
        return Constants.ON_BACK_PRESS_IGNORE;
    }
}
