/*
 * Lists devices by name in a RecyclerView so the user can pick one. The given list is kept by
 * reference and sorted in place by name, ignoring case, both in the constructor and in
 * updateDevices. Each bind sets the name text and puts a click listener on the row container that
 * reports the bound position to the item listener. getDeviceProxy turns that position back into a
 * device from the same sorted list.
 */
package com.garvefen.haiku.ui.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.network.DeviceProxy;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DeviceSettingsListAdapter extends RecyclerView.Adapter<DeviceSettingsListAdapter.DeviceSettingsViewHolder> {

    private Context mContext;
    private List<DeviceProxy> mDeviceProxyList;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    @Override
    public DeviceSettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceSettingsViewHolder(
                LayoutInflater.from(mContext)
                        .inflate(R.layout.device_settings_list_item, parent, false)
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

    private void sortDeviceList() {
        // Ordering example: "kitchen", "Attic" and "bedroom" sort as "Attic", "bedroom",
        // "kitchen", because letter case is ignored. The list must be modifiable, since it is
        // sorted in place.
        Collections.sort(mDeviceProxyList, new Comparator<DeviceProxy>() {
            @Override
            public int compare(DeviceProxy lhs, DeviceProxy rhs) {
                return lhs.getDevice().getNameService().getDeviceName().compareToIgnoreCase(rhs.getDevice().getNameService().getDeviceName());
            }
        });
    }

    public DeviceSettingsListAdapter(Context context, List<DeviceProxy> deviceProxyList, AdapterView.OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mDeviceProxyList = deviceProxyList;
        this.mOnItemClickListener = onItemClickListener;
        sortDeviceList();
    }

    @Override
    public void onBindViewHolder(DeviceSettingsViewHolder deviceSettingsViewHolder, final int position) {
        updateItemStatus(deviceSettingsViewHolder, position);
        // Each bind replaces the container's previous listener. The new listener captures the
        // position of this bind, so a recycled row reports its newest position.
        deviceSettingsViewHolder.getDeviceSettingsContainerView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(null, v, position, v.getId());
            }
        });
    }

    private void updateItemStatus(DeviceSettingsViewHolder deviceSettingsHolder, int position) {
        deviceSettingsHolder.getDeviceSettingsNameTextView()
                .setText(mDeviceProxyList.get(position).getDevice().getNameService().getDeviceName());
    }

    /**
     * The position is the one the click listener reported. It indexes the sorted list, and a value
     * outside it makes List.get throw IndexOutOfBoundsException.
     */
    public DeviceProxy getDeviceProxy(int position) {
        return mDeviceProxyList.get(position);

    }

    public class DeviceSettingsViewHolder extends RecyclerView.ViewHolder {
        private View mDeviceSettingsContainerView;
        private TextView mDeviceSettingsNameTextView;

        protected DeviceSettingsViewHolder(View itemView) {
            super(itemView);
            // The clickable area is this container view rather than the whole itemView.
            this.mDeviceSettingsContainerView = itemView.findViewById(R.id.device_settings_list_container_view);
            this.mDeviceSettingsNameTextView = (TextView) itemView.findViewById(R.id.device_settings_list_name);
        }

        public View getDeviceSettingsContainerView() {
            return mDeviceSettingsContainerView;
        }

        public TextView getDeviceSettingsNameTextView() {
            return mDeviceSettingsNameTextView;
        }
    }
}
