/*
 * Shows DeviceGroup objects as a section of a sectioned RecyclerView, sorted case-insensitively by
 * device id both on construction and on each setDevices call. Binding fills each row with the
 * group's icon, its id (or a fixed fallback label when the id is empty), a status line from
 * DeviceStatusText that is hidden when empty, and a row of feature icons. The feature icons are
 * produced by collecting tag strings from the group's checks, mapping each tag to a drawable
 * through featureIconMap, and filling icon slots left to right so the shown features sit side by
 * side without gaps. Row clicks reach the listener with the position from bind time.
 */
package app.ui.devices;

import app.util.HaikuUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import app.device4.DeviceGroup;
import app.haiku.DeviceStatusText;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

public class DeviceStatusAdapter extends StatelessSection {
    private Context context;
    private List<DeviceGroup> devices;
    private AdapterView.OnItemClickListener itemClickListener;

    public DeviceStatusAdapter(Context context, List<DeviceGroup> devices, AdapterView.OnItemClickListener itemClickListener) {
        super(2131558718, 2131558619);
        this.context = context;
        this.devices = devices;
        this.itemClickListener = itemClickListener;
        // Sorting in the constructor as well as in setDevices keeps the positions in id order from
        // the first bind; the caller's list is reordered in place.
        sortDevices();
    }

    private void sortDevices() {
        Collections.sort(this.devices, new Comparator<DeviceGroup>() {
            @Override
            public int compare(DeviceGroup deviceGroup, DeviceGroup deviceGroup2) {
                // Ids compare without regard to case, so an empty id sorts ahead of any non-empty
                // one, and "a1" and "A1" tie and keep their order.
                return deviceGroup.getDeviceId().compareToIgnoreCase(deviceGroup2.getDeviceId());
            }
        });
    }

    private void bindDevice(DeviceViewHolder deviceViewHolder, int i) {
        DeviceGroup deviceGroup = this.devices.get(i);
        String deviceId = deviceGroup.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            // TextUtils.isEmpty treats null and "" alike, so either one gets this fallback label.
            deviceId = "Ruh-Roh Raggy...";
        }
        deviceViewHolder.getDeviceIcon().setImageResource(deviceGroup.getIconRes());
        deviceViewHolder.getNameView().setText(deviceId);
        DeviceStatusText deviceStatusText = new DeviceStatusText(deviceGroup);
        // buildStatusText is called once for this test and again below to set the text; INVISIBLE
        // (4) hides the line but keeps its space in the layout.
        if (deviceStatusText.buildStatusText().isEmpty()) {
            deviceViewHolder.getStatusView().setVisibility(4);
        } else {
            // VISIBLE (0) is set explicitly because a recycled holder may still be hidden from an
            // earlier row.
            deviceViewHolder.getStatusView().setVisibility(0);
            deviceViewHolder.getStatusView().setText(deviceStatusText.buildStatusText());
        }
        // Icons go last so they reflect this group even when the holder last showed another one.
        showFeatureIcons(deviceGroup, deviceViewHolder);
    }

    /**
     * Runs the group's checks in a fixed order and appends a tag for each that holds; this order
     * decides which slot each tag lands in. For example, if only the sensor and away-mode checks
     * pass, the list is ["schedule", "sleep"], and at most six tags can be produced.
     */
    private ArrayList<String> collectFeatureTags(DeviceGroup deviceGroup) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (deviceGroup.allHaveOutputs()) {
            arrayList.add("smart");
        }
        if (deviceGroup.allHaveSensors()) {
            arrayList.add("schedule");
        }
        if (deviceGroup.allHaveTimer()) {
            arrayList.add("motion");
        }
        if (deviceGroup.allSettingsOnOscillating()) {
            arrayList.add("whoosh");
        }
        if (deviceGroup.allAwayModeOn()) {
            arrayList.add("sleep");
        }
        if (deviceGroup.allPairedHaveFlag()) {
            arrayList.add("fan eco");
        }
        return arrayList;
    }

    /**
     * INVISIBLE (4) on all seven slots clears icons left over from a previous row, since
     * showFeatureIcons only touches the slots it fills.
     */
    protected void hideFeatureIcons(DeviceViewHolder deviceViewHolder) {
        deviceViewHolder.getSmartIcon().setVisibility(4);
        deviceViewHolder.getScheduleIcon().setVisibility(4);
        deviceViewHolder.getMotionIcon().setVisibility(4);
        deviceViewHolder.getWhooshIcon().setVisibility(4);
        deviceViewHolder.getSleepIcon().setVisibility(4);
        deviceViewHolder.getFanEcoIcon().setVisibility(4);
        deviceViewHolder.getWinterIcon().setVisibility(4);
    }

    // Each active feature takes the next icon slot in order.
    protected void showFeatureIcons(DeviceGroup deviceGroup, DeviceViewHolder deviceViewHolder) {
        hideFeatureIcons(deviceViewHolder);
        HashMap<String, Integer> featureIconMap = featureIconMap();
        ArrayList<String> collectFeatureTags = collectFeatureTags(deviceGroup);
        // Slots are positional, not tied to their names: for ["schedule", "sleep"], index 0 puts
        // the schedule drawable in the smart slot and index 1 puts the sleep drawable in the
        // schedule slot.
        for (int i = 0; i < collectFeatureTags.size(); i++) {
            ImageView imageView = null;
            if (i == 0) {
                imageView = deviceViewHolder.getSmartIcon();
            }
            if (i == 1) {
                imageView = deviceViewHolder.getScheduleIcon();
            }
            if (i == 2) {
                imageView = deviceViewHolder.getMotionIcon();
            }
            if (i == 3) {
                imageView = deviceViewHolder.getWhooshIcon();
            }
            if (i == 4) {
                imageView = deviceViewHolder.getSleepIcon();
            }
            if (i == 5) {
                imageView = deviceViewHolder.getFanEcoIcon();
            }
            if (i == 6) {
                imageView = deviceViewHolder.getWinterIcon();
            }
            // imageView stays null only for an index past the seventh slot, and that tag is then
            // skipped.
            if (imageView != null) {
                imageView.setVisibility(0);
                // Every tag from collectFeatureTags must be a key in the map; a missing key makes
                // get return null and intValue throw NullPointerException.
                imageView.setImageResource(featureIconMap.get(collectFeatureTags.get(i)).intValue());
                // The "fan eco" tag gets its own tint colour, while all other tags share a single
                // tint.
                if (collectFeatureTags.get(i).equals("fan eco")) {
                    HaikuUtils.tintDrawable(this.context, imageView.getDrawable(), 2131099783);
                } else {
                    HaikuUtils.tintDrawable(this.context, imageView.getDrawable(), 2131099795);
                }
            }
        }
    }

    /**
     * A new map is built on every call, so it is rebuilt for each row bind; keys must match the
     * tag strings exactly, including the space in "fan eco", and a subclass may override this to
     * change drawables.
     */
    protected HashMap<String, Integer> featureIconMap() {
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("smart", Integer.valueOf(2131231003));
        hashMap.put("schedule", Integer.valueOf(2131230922));
        hashMap.put("motion", Integer.valueOf(2131230979));
        hashMap.put("whoosh", Integer.valueOf(2131231012));
        hashMap.put("sleep", Integer.valueOf(2131231001));
        hashMap.put("winter", Integer.valueOf(2131230922));
        hashMap.put("fan eco", Integer.valueOf(2131230945));
        return hashMap;
    }

    /**
     * Replaces the list reference and sorts the new list in place, so the caller's list is
     * reordered too.
     */
    public void setDevices(List<DeviceGroup> list) {
        this.devices = list;
        sortDevices();
    }

    @Override
    public int getContentItemsTotal() {
        return this.devices.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new PlaceholderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int i) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        // The listener is set after binding; getDevice with the same i returns the group that was
        // shown, as long as the list has not been replaced or re-sorted since.
        bindDevice(deviceViewHolder, i);
        deviceViewHolder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceStatusAdapter.this.itemClickListener.onItemClick(null, view, i, view.getId());
            }
        });
    }

    public DeviceGroup getDevice(int i) {
        return this.devices.get(i);
    }

    /**
     * Looks up every row view once when the holder is created; the seven feature ImageViews act as
     * ordered slots that showFeatureIcons fills from the first one on.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        private ImageView deviceIcon;
        private ImageView fanEcoIcon;
        private ImageView motionIcon;
        private TextView nameView;
        private ImageView scheduleIcon;
        private ImageView sleepIcon;
        private ImageView smartIcon;
        private TextView statusView;
        private View rootView;
        private ImageView whooshIcon;
        private ImageView winterIcon;

        protected DeviceViewHolder(View view) {
            super(view);
            rootView = view.findViewById(2131362714);
            deviceIcon = (ImageView) view.findViewById(2131362721);
            nameView = (TextView) view.findViewById(2131362722);
            statusView = (TextView) view.findViewById(2131362754);
            smartIcon = (ImageView) view.findViewById(2131362200);
            scheduleIcon = (ImageView) view.findViewById(2131362196);
            motionIcon = (ImageView) view.findViewById(2131362199);
            whooshIcon = (ImageView) view.findViewById(2131362198);
            sleepIcon = (ImageView) view.findViewById(2131362195);
            fanEcoIcon = (ImageView) view.findViewById(2131362194);
            winterIcon = (ImageView) view.findViewById(2131362197);
        }

        private ImageView getFanEcoIcon() {
            return fanEcoIcon;
        }

        private ImageView getSleepIcon() {
            return sleepIcon;
        }

        private ImageView getScheduleIcon() {
            return scheduleIcon;
        }

        private ImageView getWinterIcon() {
            return winterIcon;
        }

        private ImageView getWhooshIcon() {
            return whooshIcon;
        }

        private ImageView getMotionIcon() {
            return motionIcon;
        }

        private ImageView getSmartIcon() {
            return smartIcon;
        }

        private View getRootView() {
            return rootView;
        }

        private ImageView getDeviceIcon() {
            return deviceIcon;
        }

        private TextView getNameView() {
            return nameView;
        }

        private TextView getStatusView() {
            return statusView;
        }
    }

    /**
     * Header holder that stores no view references, so nothing in this class writes to the header.
     */
    protected class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        protected PlaceholderViewHolder(View view) {
            super(view);
        }
    }
}
