/*
 * Intro screen whose single button moves the intro activity on to the onboarding power-up screen.
 * The binding is inflated in onCreateView and used in onViewCreated, which the lifecycle calls
 * afterwards, to wire the button. Each resume reports onboarding start to the activity, and the
 * back code follows a flag the caller sets with setLaunchedFromFirstTimeUse.
 */
package com.garvefen.haiku.ui.fragments.first_time_use;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentFirstTimeUseSetUpBinding;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;
import com.garvefen.haiku.ui.fragments.device_onboarding.OnboardingPowerUpFragment;

public class FirstTimeUseSetUpFragment extends BaseIntroFragment {

	FragmentFirstTimeUseSetUpBinding mBinding;
	/**
	 * Defaults to false, so back returns -1 unless the setter was called with true.
	 */
	private boolean mIsLaunchedFromFirstTimeUse = false;

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		setupClickListener();
	}

	private void setupClickListener() {
		mBinding.letsGoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap builds a new OnboardingPowerUpFragment instance.
				mIntroActivity.animateToFragment(new OnboardingPowerUpFragment());
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs on every resume, not only on first display.
		mIntroActivity.onOnboardingStart();
	}

	@Override
	public int onBackPressed() {
		// The back action code depends on how this screen was launched
		if (mIsLaunchedFromFirstTimeUse) {
			return 1;
		} else {
			return -1;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_first_time_use_set_up, container, false);
		View view = mBinding.getRoot();
		return view;
	}

	/**
	 * Read at each back press, so the last value set before then decides the code.
	 */
	public void setLaunchedFromFirstTimeUse(boolean set) {
		mIsLaunchedFromFirstTimeUse = set;
	}
}
