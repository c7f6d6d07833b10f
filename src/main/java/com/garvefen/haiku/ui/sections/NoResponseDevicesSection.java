/*
 * Supplies one section of a sectioned RecyclerView adapter, listing devices in a no-response state
 * under a header. The header is shown only while the list is non-empty; the header state is reset
 * in the constructor and on each updateDevices call. Rows show each device's no-network image and
 * name, and a row tap is passed to the given item click listener.
 */
package com.garvefen.haiku.ui.sections;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.Device;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NoResponseDevicesSection extends StatelessSection {
    private Context mContext;
    private List<Device> mDeviceList;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    /**
     * The initial list keeps the given order; sorting happens only in updateDevices.
     */
    public NoResponseDevicesSection(Context context, List<Device> deviceList, AdapterView.OnItemClickListener onItemClickListener) {
        super(R.layout.no_response_devices_section_header, R.layout.list_no_response_devices);

        mContext = context;
        mDeviceList = deviceList;

        setHasHeader(shouldShowHeader());
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Sorts the given list in place, so the caller's list is reordered too; call notify methods on
     * the adapter afterwards to redraw.
     */
    public void updateDevices(List<Device> deviceList) {
        mDeviceList = deviceList;

        setHasHeader(shouldShowHeader());

        sortDeviceList();
    }

    private boolean shouldShowHeader() {
        return mDeviceList.size() > 0;
    }

    /**
     * Orders by device name ignoring case, e.g. "attic" before "Bedroom".
     */
    private void sortDeviceList() {
        Collections.sort(mDeviceList, new Comparator<Device>() {
            @Override
            public int compare(Device o1, Device o2) {
                return o1.getNameService().getDeviceName().compareToIgnoreCase(o2.getNameService().getDeviceName());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public int getContentItemsTotal() {
        return mDeviceList.size();
    }

    /**
     * Position is within this section, the same index the click listener receives.
     */
    public Device getItem(int position) {
        return mDeviceList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new NoResponseDeviceViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Device device = mDeviceList.get(position);

        NoResponseDeviceViewHolder noResponseDeviceViewHolder = (NoResponseDeviceViewHolder) holder;

        noResponseDeviceViewHolder.mDeviceImage.setImageResource(device.getNoNetworkImageResourceId());
        noResponseDeviceViewHolder.mDeviceNameTextView.setText(device.getNameService().getDeviceName());

        // The click reports the index within this section, a null parent and the clicked view's
        // id.
        noResponseDeviceViewHolder.noResponseDeviceContainerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(null, view, position, view.getId());
            }
        });
    }

    protected class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView mNoResponseDevicesTitle;

        private HeaderViewHolder(View view) {
            super(view);

            mNoResponseDevicesTitle = (TextView) view.findViewById(R.id.noResponseTitle);
        }
    }

    protected class NoResponseDeviceViewHolder extends RecyclerView.ViewHolder {
        View noResponseDeviceContainerView;
        ImageView mDeviceImage;
        private TextView mDeviceNameTextView;

        private NoResponseDeviceViewHolder(View view) {
            super(view);

            noResponseDeviceContainerView = view.findViewById(R.id.noResponseDeviceContainerView);
            mDeviceImage = (ImageView) view.findViewById(R.id.device_image);
            mDeviceNameTextView = (TextView) view.findViewById(R.id.device_name);
        }

        /**
         * Exposes the name view to code outside the holder.
         */
        public TextView getDeviceNameTextView() {
            return mDeviceNameTextView;
        }
    }
}
