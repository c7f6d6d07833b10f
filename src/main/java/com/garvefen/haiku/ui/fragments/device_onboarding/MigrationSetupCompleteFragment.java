/*
 * Shows the final setup-complete screen of the migration flow. It reuses the base setup-complete
 * screen but replaces its title, image, finish button and back behavior. The title depends on
 * mCreatedAp, which must be set through setCreatedAp before the view is built. Both the finished
 * button and a back press end the flow through onMigrationComplete.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import com.garvefen.haiku.Constants;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.Button;

import com.garvefen.haiku.R;
import com.garvefen.haiku.utils.OnboardingUtils;

public class MigrationSetupCompleteFragment extends OnboardingSetupCompleteFragment {

    /**
     * Read only by setupTitle. It defaults to false, so the joined-network title is shown unless a
     * caller sets it.
     */
    private boolean mCreatedAp = false;

    public void setCreatedAp(boolean createdApWleb) {
        mCreatedAp = createdApWleb;
    }

    @Override
    protected void setupTitle() {
        if (mCreatedAp) {
            mBinding.title.setText(getString(R.string.created_network_name, deviceOnboardingManager.getChosenNetworkName()));
        } else {
            mBinding.title.setText(getString(R.string.joined_network_name, deviceOnboardingManager.getChosenNetworkName()));
        }
    }

    @Override
    protected void setupImage() {
        mBinding.setupCompleteImage.setImageDrawable(ContextCompat.getDrawable(this.getContext(),
                OnboardingUtils.getSetupCompleteImageResourceId(deviceOnboardingManager.getDeviceType())));
    }

    @Override
    protected void setupView() {
        super.setupView();

        // Adding another product is not offered in the migration flow, hide it
        mBinding.addAnotherProductButton.setVisibility(View.GONE);
    }

    @Override
    protected void setupFinishedAddingProductsButton() {
        Button finishedAddingProductsButton = mBinding.finishedButton;
        finishedAddingProductsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntroActivity.onMigrationComplete();
            }
        });
    }

    @Override
    public int onBackPressed() {
        mIntroActivity.onMigrationComplete();
        return Constants.ON_BACK_PRESS_IGNORE;
    }
}
