/*
 * Asks for the password of the network picked on the previous screen, which arrives as the
 * "AccessPoint" argument, and shows its SSID. When that SSID equals the last known good network
 * name in SharedPreferences, the stored password is filled in. With no access point argument, the
 * saved name is shown instead. The single password helper drives onFieldChange. The next button
 * stores the name and password in DeviceOnboardingManager and moves to JoiningWifiNetworkFragment
 * in join mode.
 */
package com.garvefen.haiku.ui.fragments.device_onboarding;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentOnboardingEnterPasswordBinding;
import com.garvefen.haiku.managers.DeviceOnboardingManager;
import com.garvefen.haiku.models.AccessPoint;
import com.garvefen.haiku.models.FieldChangedListener;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.other.input_helpers.TextInputHelper;
import com.garvefen.haiku.ui.other.input_helpers.TextInputValidator;
import com.garvefen.haiku.utils.Utils;

import javax.inject.Inject;

public class OnboardingEnterPasswordFragment extends BaseIntroFragment implements FieldChangedListener {

    private static final String TAG = OnboardingEnterPasswordFragment.class.getSimpleName();

    protected FragmentOnboardingEnterPasswordBinding mBinding;
    private TextInputHelper mPasswordHelper;
    /**
     * False until the first onViewStateRestored call; any later restore of this same instance's
     * view clears the password.
     */
    private boolean mFirstTimeLoading = false;

    @Inject
    DeviceOnboardingManager deviceOnboardingManager;

    @Inject
    SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_enter_password, container, false);
        mBinding.passwordField.passwordTextInputLayout.setHint("");
        return mBinding.getRoot();
    }

    // On any restore after the first load (e.g. rotation), the stored and entered password are cleared.
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Fragments get onViewStateRestored after onViewCreated, so the first load keeps any
        // password that setupSsidName filled in. The flag lives on the instance, so clearing
        // happens only when this same instance restores its view again.
        if (!mFirstTimeLoading) {
            mFirstTimeLoading = true;
        } else {
            // Clear password and make the user enter it again.
            sharedPreferences.edit().putString("LastKnownGoodNetworkPassword", "").apply();
            mBinding.passwordField.passwordEditText.setText("");

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);

        setupView();

        // Runs after setupView so that a prefilled valid password enables the next button that
        // setupNextButton has just disabled.
        onFieldChange(null);

        Utils.focusEditTextAndShowKeyboard(getContext(), mBinding.getRoot(), mBinding.passwordField.passwordEditText);
    }

    private void setupView() {
        setupPassword();
        setupSsidName();
        setupNextButton();
    }

    private void setupPassword() {
        mPasswordHelper = new TextInputHelper(mIntroActivity,
                mBinding.passwordField.passwordEditText,
                mBinding.passwordField.passwordTextInputLayout,
                this)
                .withMinLength(8)
                .withMaxLength(63)
                .withEditorActionListener()
                .withContentsValidator(TextInputValidator.noDoubleQuotes);
    }

    private void setupSsidName() {
        String lastGoodNetworkName = sharedPreferences.getString("LastKnownGoodNetworkName", "");
        // getArguments must be non-null here, or this line throws a NullPointerException. A stored
        // password is used only when the SSID matches exactly, including case.
        AccessPoint accessPoint = getArguments().getParcelable("AccessPoint");
        if (accessPoint != null) {
            mBinding.ssidName.setText(accessPoint.getNetworkName());

            if (accessPoint.getNetworkName().equals(lastGoodNetworkName)) {
                setLastKnownGoodPassword();
            }
        } else {
            // Shows the last known good name, or an empty string if none was saved. The password
            // is not filled in on this branch.
            mBinding.ssidName.setText(lastGoodNetworkName);
        }
    }

    private void setLastKnownGoodPassword() {
        TextInputEditText passwordEditText = mBinding.passwordField.passwordEditText;
        // Falls back to an empty string when no password was saved, which leaves the field empty.
        String lastKnownGoodNetworkPassword = sharedPreferences.getString("LastKnownGoodNetworkPassword", "");
        passwordEditText.setText(lastKnownGoodNetworkPassword);
    }

    protected void setupNextButton() {

        Button nextButton = mBinding.nextButton.cyanWideButton;
        // Starts disabled; the onFieldChange call made after setupView sets the real state.
        nextButton.setEnabled(false);
        mBinding.nextButton.setText(getString(R.string.next));
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceOnboardingManager.stopSignalingDevice();
                Utils.hideSoftKeyboard(getActivity());

                JoiningWifiNetworkFragment fragment = new JoiningWifiNetworkFragment();
                fragment.setDeviceType(deviceOnboardingManager.getDeviceType());
                fragment.setJoinNetwork();
                // The SSID is taken from the displayed label, so the branch without an access
                // point submits the saved network name.
                deviceOnboardingManager.setChosenNetworkName(mBinding.ssidName.getText().toString());
                deviceOnboardingManager.setChosenNetworkPassword(mBinding.passwordField.passwordEditText.getText().toString());
                mIntroActivity.animateToFragment(fragment);
            }
        });
    }

    @Override
    public int onBackPressed() {
        return 1;
    }


    private boolean areThereAnyFieldErrors() {
        // Only the password is validated, because the SSID is shown as a label, not an input.
        return mPasswordHelper.hasErrors();
    }

    @Override
    public void onFieldChange(TextInputHelper textInputHelper) {
        if (areThereAnyFieldErrors()) {
            mBinding.nextButton.cyanWideButton.setEnabled(false);
        } else {
            mBinding.nextButton.cyanWideButton.setEnabled(true);
        }
    }
}
