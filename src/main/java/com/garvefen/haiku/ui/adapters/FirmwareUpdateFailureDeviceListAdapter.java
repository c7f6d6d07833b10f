/*
 * Lists devices whose firmware update failed, one row per FirmwareUpdater. Each row shows the
 * device image, the device name, and a status text that the updater's status produces with the
 * adapter's context. The adapter keeps the given ArrayList by reference, so rows only reflect
 * changes when RecyclerView rebinds them.
 */
package com.garvefen.haiku.ui.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.network.FirmwareUpdater;

import java.util.ArrayList;

public class FirmwareUpdateFailureDeviceListAdapter extends RecyclerView.Adapter<FirmwareUpdateFailureDeviceListAdapter.FirmwareUpdateFailureDeviceViewHolder> {

    private Context mContext;

    private ArrayList<FirmwareUpdater> mFailedUpdaterList;

    /**
     * Swaps only the list reference. No notify call is made here, so rows already on screen keep
     * their old data until the adapter is notified.
     */
    public void setFailedUpdaterList(ArrayList<FirmwareUpdater> failedUpdaterList) {
        this.mFailedUpdaterList = failedUpdaterList;
    }

    @Override
    public FirmwareUpdateFailureDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FirmwareUpdateFailureDeviceViewHolder(
                LayoutInflater.from(mContext)
                        .inflate(R.layout.list_firmware_failure_device, parent, false)
        );
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return mFailedUpdaterList.size();
    }

    public FirmwareUpdateFailureDeviceListAdapter(Context context, ArrayList<FirmwareUpdater> failedUpdaterList) {
        this.mContext = context;
        this.mFailedUpdaterList = failedUpdaterList;
    }

    @Override
    public void onBindViewHolder(FirmwareUpdateFailureDeviceViewHolder deviceSettingsViewHolder, final int position) {
        updateItemStatus(deviceSettingsViewHolder, position);
    }

    private void updateItemStatus(FirmwareUpdateFailureDeviceViewHolder deviceSettingsHolder, int position) {
        // All three values come from the same FirmwareUpdater. The image and name come from its
        // DeviceProxy, and the error text comes from its status.
        FirmwareUpdater firmwareUpdater = getItem(position);
        deviceSettingsHolder.getDeviceImage().setImageResource(firmwareUpdater.getDeviceProxy().getDeviceImageResourceId());
        deviceSettingsHolder.getDeviceNameTextView().setText(firmwareUpdater.getDeviceProxy().getDevice().getNameService().getDeviceName());
        deviceSettingsHolder.getDeviceErrorTextView().setText(firmwareUpdater.getFirmwareUpdaterStatus().getUserFriendlyStatus(mContext));
    }

    public FirmwareUpdater getItem(int position) {
        return mFailedUpdaterList.get(position);
    }

    public class FirmwareUpdateFailureDeviceViewHolder extends RecyclerView.ViewHolder {
        private ImageView mDeviceImage;
        private View mDeviceLayout;
        private TextView mDeviceNameTextView;
        private TextView mDeviceErrorTextView;

        protected FirmwareUpdateFailureDeviceViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder. findViewById returns null for any id the inflated
            // layout lacks.
            this.mDeviceImage = (ImageView) itemView.findViewById(R.id.deviceImage);
            this.mDeviceLayout = itemView.findViewById(R.id.firmwareDeviceFailureLayout);
            this.mDeviceNameTextView = (TextView) itemView.findViewById(R.id.deviceName);
            this.mDeviceErrorTextView = (TextView) itemView.findViewById(R.id.errorInfo);
        }

        public ImageView getDeviceImage() {
            return mDeviceImage;
        }

        /**
         * Gives callers the row's outer layout. The adapter itself does not bind anything to it.
         */
        public View getDeviceLayout() {
            return mDeviceLayout;
        }

        public TextView getDeviceNameTextView() {
            return mDeviceNameTextView;
        }

        public TextView getDeviceErrorTextView() {
            return mDeviceErrorTextView;
        }
    }
}
