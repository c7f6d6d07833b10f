/*
 * Welcome screen of the first-time-use flow, whose button asks the intro activity to proceed to
 * the next stage. The binding from onCreateView is used in onViewCreated to set that button's
 * label and listener, and back always returns 1.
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
import com.garvefen.haiku.databinding.FragmentFirstTimeUseWelcomeBinding;
import com.garvefen.haiku.ui.fragments.BaseIntroFragment;

public class FirstTimeUseWelcomeFragment extends BaseIntroFragment {

	FragmentFirstTimeUseWelcomeBinding mBinding;

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		setupClickListener();
	}

	private void setupClickListener() {

		// Set in code, so this string replaces any text the layout gives the button.
		mBinding.getStartedButton.setText(getString(R.string.get_started));

		mBinding.getStartedButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mIntroActivity.proceedToNextStageOfFirstTimeUse();
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public int onBackPressed() {
		return 1;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

		// Kept in a field because onViewCreated reaches the button through it.
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_first_time_use_welcome, container, false);
		View view = mBinding.getRoot();

		return view;
	}
}
