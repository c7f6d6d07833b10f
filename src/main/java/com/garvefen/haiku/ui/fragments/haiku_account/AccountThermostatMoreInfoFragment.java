/*
 * Shows a fixed information page: onCreateView inflates the data-bound layout, keeps its binding
 * and sets the screen title, while newInstance builds the fragment without arguments because the
 * page needs no input.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentAccountThermostatMoreInfoBinding;
import com.garvefen.haiku.ui.fragments.BaseFragment;

public class AccountThermostatMoreInfoFragment extends BaseFragment {
    FragmentAccountThermostatMoreInfoBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_thermostat_more_info, container, false);
        View view = mBinding.getRoot();
        // The title is set on each view creation, so it is applied again whenever the view is
        // rebuilt.
        setTitle(getString(R.string.thermostat_moreinfo_header_page));
        return view;

    }


    public static AccountThermostatMoreInfoFragment newInstance() {
        AccountThermostatMoreInfoFragment accountThermostatMoreInfoFragment = new AccountThermostatMoreInfoFragment();
        return accountThermostatMoreInfoFragment;
    }

    /**
     * Returns 1 like the other account fragments here; what the value means is decided by
     * BaseFragment's caller.
     */
    @Override
    public int onBackPressed() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
