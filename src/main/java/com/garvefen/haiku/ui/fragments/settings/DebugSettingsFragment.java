/*
 * Debug screen with a switch that stores the automatic server migration flag in SharedPreferences,
 * and two rows that open the Tapestry and app review settings screens through
 * mainActivity.animateToFragment. Preferences are injected in onViewCreated. The switch is then
 * set from the stored value before its listener is attached.
 */
package com.garvefen.haiku.ui.fragments.settings;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.garvefen.haiku.Constants;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentDebugSettingsBinding;
import com.garvefen.haiku.ui.fragments.BaseFragment;

import javax.inject.Inject;

public class DebugSettingsFragment extends BaseFragment {
    private static final String TAG = DebugSettingsFragment.class.getSimpleName();

    @Inject
    SharedPreferences sharedPreferences;

    private FragmentDebugSettingsBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_debug_settings, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // sharedPreferences stays null until this call, so it must come before updateScreen.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);

        setTitle(getString(R.string.debug_settings));

        // The switch is set before its listener is attached, so loading the stored value does not
        // write it back; reversing these calls would save the flag on every view creation.
        updateScreen();
        setupTapestrySettingsClickListener();
        setupOnCheckedListeners();
        setupAppReviewSettingsClickListener();
    }

    private void updateScreen() {
        // An unset key reads as true, so migration counts as on until the switch is turned off.
        mBinding.serverMigrationSwitch.setChecked(sharedPreferences.getBoolean(Constants.AUTOMATIC_SERVER_MIGRATION, true));
    }

    private void setupOnCheckedListeners() {
        mBinding.serverMigrationSwitch.setOnCheckedChangeListener(mAutoMigrationSwitchOnCheckedListener);
    }

    private void setupTapestrySettingsClickListener() {
        mBinding.tapestryClickableContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new fragment instance is built on each tap.
                mainActivity.animateToFragment(new TapestryFragment());
            }
        });
    }

    private void setupAppReviewSettingsClickListener() {
        mBinding.appReviewClickableContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.animateToFragment(new AppReviewSettingsFragment());
            }
        });
    }

    @Override
    public int onBackPressed() {
        return 1;
    }

    /**
     * Created with the fragment but reads sharedPreferences only when a toggle happens. Each
     * toggle writes the new state at once with apply(), which persists asynchronously.
     */
    private CompoundButton.OnCheckedChangeListener mAutoMigrationSwitchOnCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(Constants.AUTOMATIC_SERVER_MIGRATION, isChecked);
            editor.apply();
        }
    };
}
