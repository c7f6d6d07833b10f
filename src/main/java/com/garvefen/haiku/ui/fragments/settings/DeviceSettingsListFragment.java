/*
 * Lists the known devices and opens a DeviceSettingsFragment for the one tapped. Injection happens
 * in onViewCreated, so deviceManager is set before onResume uses it. On resume the fragment
 * registers as a DeviceManager listener and builds a new adapter from the manager's proxy list.
 * Each deviceListUpdated callback pushes the fresh list into the current adapter and updates the
 * spinner and card visibility.
 */
package com.garvefen.haiku.ui.fragments.settings;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentDeviceSettingsListBinding;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceManagerListener;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.ui.adapters.DeviceSettingsListAdapter;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.ui.other.SmartInsetDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class DeviceSettingsListFragment extends BaseFragment implements AdapterView.OnItemClickListener, DeviceManagerListener {

    private static final String TAG = DeviceSettingsListFragment.class.getSimpleName();

    @Inject
    DeviceManager deviceManager;

    private FragmentDeviceSettingsListBinding mBinding;
    private DeviceSettingsListAdapter mDeviceSettingsListAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.devices));
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_settings_list,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        deviceManager.addDeviceManagerListener(this);
        setupView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deviceManager.removeDeviceManagerListener(this);
    }

    private void setupView(){
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_recyclerview);
        SmartInsetDividerItemDecoration dividerItemDecoration = new SmartInsetDividerItemDecoration(dividerDrawable,
                (int)getResources().getDimension(R.dimen.medium_padding));
        // Checking the decoration count keeps each resume from adding another divider, which would
        // draw duplicate lines.
        if (mBinding.deviceSettingsListRecyclerView.getItemDecorationCount() == 0) {
            mBinding.deviceSettingsListRecyclerView.addItemDecoration(dividerItemDecoration);
        }
        mBinding.deviceSettingsListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        // A new adapter is built on every resume from the current proxy list, with this fragment
        // as its item click listener.
        mDeviceSettingsListAdapter = new DeviceSettingsListAdapter(getContext(), deviceManager.getDeviceProxyList(), this);
        configureViewVisibility();
        mBinding.deviceSettingsListRecyclerView.setAdapter(mDeviceSettingsListAdapter);
    }

    private void configureViewVisibility(){
        // With devices present the spinner hides and the card shows; with none, the spinner shows
        // and the card's visibility is left as it is.
        if(mainActivity.areDevicesPresent()) {
           mBinding.progressBarSpinner.setVisibility(View.GONE);
           mBinding.deviceSettingsListCard.setVisibility(View.VISIBLE);
        }else{
           mBinding.progressBarSpinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int onBackPressed() {
        return 1;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only item views that contain the settings container view open the detail screen; taps on
        // other views are ignored.
        if(view.findViewById(R.id.device_settings_list_container_view) != null){
            DeviceSettingsFragment deviceSettingsFragment = new DeviceSettingsFragment();
            // position indexes the adapter's current list, so the proxy for the tapped row is
            // handed on.
            deviceSettingsFragment.setDeviceProxy(mDeviceSettingsListAdapter.getDeviceProxy(position));
            mainActivity.animateToFragment(deviceSettingsFragment);
        }
    }

    @Override
    public void deviceListUpdated() {
        configureViewVisibility();
        List<DeviceProxy> deviceProxyList = deviceManager.getDeviceProxyList();
        // The adapter's list is replaced in place, then the whole data set is reported as changed.
        mDeviceSettingsListAdapter.updateDevices(deviceProxyList);
        mDeviceSettingsListAdapter.notifyDataSetChanged();
    }
}
