/*
 * Lists the firmware versions of the devices held by an injected DeviceManager and keeps that list
 * current while the fragment lives. Injection runs in onViewCreated. Each onResume registers this
 * fragment as a manager listener and rebuilds the RecyclerView with a fresh adapter over the
 * manager's device list. When the manager reports a change, deviceListUpdated hands the new list
 * to that adapter and redraws it.
 */
package com.garvefen.haiku.ui.fragments.firmware;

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

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentFirmwareVersionsBinding;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceManagerListener;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.ui.adapters.DeviceFirmwareVersionsListAdapter;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.ui.other.SmartInsetDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

public class FirmwareVersionsFragment extends BaseFragment
		implements DeviceManagerListener {

	private static final String TAG = FirmwareVersionsFragment.class.getSimpleName();
	private FragmentFirmwareVersionsBinding mBinding;
	@Inject
	DeviceManager deviceManager;
	private DeviceFirmwareVersionsListAdapter mDeviceFirmwareVersionsListAdapter;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_firmware_versions, container, false);
		setTitle(getString(R.string.more_info));
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// Fills deviceManager here; onViewCreated runs before onResume, so the field is set before
		// the listener and the list setup use it.
		HaikuApp.get(getContext()).getApplicationComponent().inject(this);
	}

	@Override
	public int onBackPressed() {
		return 1;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Registered before setupView and removed only in onDestroy, so the registration stays in
		// place through pauses.
		deviceManager.addDeviceManagerListener(this);

		setupView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		deviceManager.removeDeviceManagerListener(this);
	}

	@Override
	public void deviceListUpdated() {
		List<DeviceProxy> deviceProxyList = deviceManager.getDeviceProxyList();
		// Relies on the adapter that setupView created in onResume; notifyDataSetChanged then
		// redraws every row, since no finer change is known.
		mDeviceFirmwareVersionsListAdapter.updateDevices(deviceProxyList);
		mDeviceFirmwareVersionsListAdapter.notifyDataSetChanged();
	}

	private void setupView() {

		Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_recyclerview);

		SmartInsetDividerItemDecoration dividerItemDecoration = new SmartInsetDividerItemDecoration(
				dividerDrawable, (int) getResources().getDimension(R.dimen.medium_padding));

		// setupView runs on every resume, so this check keeps a single divider; without it each
		// return to the screen would stack another.
		if (mBinding.deviceFirmwareVersionsListRecyclerView.getItemDecorationCount() == 0) {
			mBinding.deviceFirmwareVersionsListRecyclerView.addItemDecoration(dividerItemDecoration);
		}
		mBinding.deviceFirmwareVersionsListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		// A new adapter over a fresh snapshot of the device list is built on each resume,
		// replacing the previous one.
		mDeviceFirmwareVersionsListAdapter = new DeviceFirmwareVersionsListAdapter(getContext(), deviceManager.getDeviceProxyList());
		mBinding.deviceFirmwareVersionsListRecyclerView.setAdapter(mDeviceFirmwareVersionsListAdapter);
	}
}
