/*
 * Lists devices with their firmware versions in a RecyclerView, sorted by device name without
 * regard to case. The list given to the constructor or to updateDevices is kept by reference and
 * sorted in place, so the caller's list is reordered too. Each row shows the device name and a
 * firmware version text that Utils builds from the device and the adapter's context.
 */
package com.garvefen.haiku.ui.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.utils.Utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DeviceFirmwareVersionsListAdapter extends RecyclerView.Adapter<DeviceFirmwareVersionsListAdapter.DeviceFirmwareVersionsViewHolder> {
    private Context mContext;
    private List<DeviceProxy> mDeviceProxyList;

    @Override
    public DeviceFirmwareVersionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceFirmwareVersionsViewHolder(
                LayoutInflater.from(mContext)
                        .inflate(R.layout.list_item_device_firmware_version, parent, false)
        );
    }

    @Override
    public int getItemCount() {
        return mDeviceProxyList.size();
    }

    public void updateDevices(List<DeviceProxy> deviceProxyList) {
        this.mDeviceProxyList = deviceProxyList;
        sortDeviceList();
    }

    /**
     * Sorts with compareToIgnoreCase, so "alpha" comes before "Beta" even though plain compareTo
     * would put "Beta" first. "attic" and "Attic" compare equal and keep their input order,
     * because Collections.sort is stable. The list must be modifiable, since sorting writes into
     * it.
     */
    private void sortDeviceList() {
        Collections.sort(mDeviceProxyList, new Comparator<DeviceProxy>() {
            @Override
            public int compare(DeviceProxy lhs, DeviceProxy rhs) {
                return lhs.getDevice().getNameService().getDeviceName().compareToIgnoreCase(rhs.getDevice().getNameService().getDeviceName());
            }
        });
    }

    @Override
    public void onBindViewHolder(DeviceFirmwareVersionsViewHolder deviceFirmwareVersionsViewHolder, int position) {
        // Uses the holder's adapter position instead of the position argument. The name and the
        // version are read from the same list entry.
        int absolutePosition = deviceFirmwareVersionsViewHolder.getAdapterPosition();
        deviceFirmwareVersionsViewHolder.getDeviceNameTextView().setText(mDeviceProxyList.get(absolutePosition).getDevice().getNameService().getDeviceName());
        deviceFirmwareVersionsViewHolder.getDeviceFirmwareVersionTextView().setText(Utils.getFriendlyFirmwareVersion(mContext, mDeviceProxyList.get(absolutePosition).getDevice()));
    }

    public DeviceFirmwareVersionsListAdapter(Context context, List<DeviceProxy> deviceProxyList) {
        this.mContext = context;
        this.mDeviceProxyList = deviceProxyList;
        sortDeviceList();
    }

    public class DeviceFirmwareVersionsViewHolder extends RecyclerView.ViewHolder {
        private TextView mDeviceNameTextView;
        private TextView mDeviceFirmwareVersionTextView;

        /**
         * Finds the header and field views once per holder, so a bind does not search the layout
         * again.
         */
        protected DeviceFirmwareVersionsViewHolder(View itemView) {
            super(itemView);
            this.mDeviceNameTextView = (TextView) itemView.findViewById(R.id.header);
            this.mDeviceFirmwareVersionTextView = (TextView) itemView.findViewById(R.id.field);
        }

        public TextView getDeviceNameTextView() {
            return mDeviceNameTextView;
        }

        public TextView getDeviceFirmwareVersionTextView() {
            return mDeviceFirmwareVersionTextView;
        }
    }
}
