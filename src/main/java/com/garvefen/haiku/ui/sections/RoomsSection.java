/*
 * Supplies one section of a sectioned RecyclerView adapter that lists rooms sorted by name,
 * ignoring case. Each row shows the room's image, its name, a status line and a row of mode icons.
 * The constructor and updateRooms both store the given list and sort it in place, so every later
 * position refers to that sorted order. Binding a row goes through updateItemStatus, which fills
 * the name and status and then calls setupEnabledFeatureIcons to reset all six icon slots and fill
 * them in order from the room's enabled modes. Row taps are forwarded to the
 * AdapterView.OnItemClickListener given at construction.
 */
package com.garvefen.haiku.ui.sections;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.ui.other.DeviceStatusStringHelper;
import com.garvefen.haiku.utils.Utils;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class RoomsSection extends StatelessSection {
    /**
     * Held by reference rather than copied, so Collections.sort reorders the caller's own list.
     * getItem and binding both index into this sorted order.
     */
    private List<Room> mRoomsList;
    /**
     * Receives row taps with a null AdapterView argument, so implementations must not rely on the
     * parent parameter.
     */
    private AdapterView.OnItemClickListener mOnItemClickListener;
    /**
     * Used only to resolve the tint colour applied to the mode icons.
     */
    private Context mContext;

    /**
     * The header and row layouts go to the library, which inflates them and hands the views to
     * getHeaderViewHolder and getItemViewHolder.
     */
    public RoomsSection(Context context, List<Room> rooms, AdapterView.OnItemClickListener onItemClickListener) {
        super(R.layout.rooms_section_header, R.layout.list_room);
        mContext = context;
        mRoomsList = rooms;
        mOnItemClickListener = onItemClickListener;
        sortRoomsList();
    }

    /**
     * Replaces and re-sorts the list without notifying any adapter here, so the caller has to
     * refresh the RecyclerView for rows to redraw.
     */
    public void updateRooms(List<Room> rooms) {
        mRoomsList = rooms;
        sortRoomsList();
    }

    /**
     * Compares names case-insensitively, so "bedroom" sorts before "Kitchen". Every room name must
     * be non-null here, because compareToIgnoreCase is called on lhs's name.
     */
    private void sortRoomsList() {
        Collections.sort(mRoomsList, new Comparator<Room>() {
            @Override
            public int compare(Room lhs, Room rhs) {
                return lhs.getName().compareToIgnoreCase(rhs.getName());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public int getContentItemsTotal() {
        // Row count the library uses to decide how many item holders to bind.
        return mRoomsList.size();
    }

    public Room getItem(int position) {
        return mRoomsList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new RoomViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RoomViewHolder roomViewHolder = (RoomViewHolder) holder;
        updateItemStatus(roomViewHolder, position);
        // A fresh listener is set on each bind because holders are recycled, and the captured
        // position must match the row the holder now shows.
        roomViewHolder.mRoomContainerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view's id is passed as the id argument.
                mOnItemClickListener.onItemClick(null, v, position, v.getId());
            }
        });
    }

    private void updateItemStatus(RoomViewHolder holder, int position) {
        Room room = mRoomsList.get(position);
        String roomName = room.getName();
        // A null or empty name falls back to a fixed string, so the name field is never blank.
        if (TextUtils.isEmpty(roomName)) {
            roomName = "Ruh-Roh Raggy...";
        }
        holder.mRoomImage.setImageResource(room.getImageResourceId());
        holder.mRoomNameTextview.setText(roomName);

        DeviceStatusStringHelper deviceStatusStringHelper = new DeviceStatusStringHelper(room);
        // An empty status hides the line with INVISIBLE rather than GONE, so the row keeps its
        // layout. The helper builds the string a second time to set the text.
        if (deviceStatusStringHelper.buildStatusString().isEmpty()) {
            holder.mRoomStatusTextview.setVisibility(View.INVISIBLE);
        } else {
            holder.mRoomStatusTextview.setVisibility(View.VISIBLE);
            holder.mRoomStatusTextview.setText(deviceStatusStringHelper.buildStatusString());
        }

        setupEnabledFeatureIcons(room, holder);
    }

    /**
     * Slots are filled in list order. A room with only schedule and sleep on yields ["schedule",
     * "sleep"], so slot zero gets the calendar drawable and slot one the sleep drawable, while
     * slots two to five stay hidden.
     */
    protected void setupEnabledFeatureIcons(Room room, RoomViewHolder roomViewHolder) {
        // A recycled holder can still show icons from the room it displayed before, so every slot
        // is hidden before this room's icons are shown.
        hideFeatureEnabledIcons(roomViewHolder);

        HashMap<String, Integer> featureMap = setupFeatureMap();
        ArrayList<String> enabledFeatureList = buildEnabledFeaturesList(room);

        // The i-th enabled feature goes into the i-th slot. An index with no matching slot leaves
        // theImageView null and is skipped.
        for (int i = 0; i < enabledFeatureList.size(); i++) {
            ImageView theImageView = null;
            if (i==0) theImageView = roomViewHolder.mEnabledModeIconZero;
            if (i==1) theImageView = roomViewHolder.mEnabledModeIconOne;
            if (i==2) theImageView = roomViewHolder.mEnabledModeIconTwo;
            if (i==3) theImageView = roomViewHolder.mEnabledModeIconThree;
            if (i==4) theImageView = roomViewHolder.mEnabledModeIconFour;
            if (i==5) theImageView = roomViewHolder.mEnabledModeIconFive;

            if (theImageView != null) {
                theImageView.setVisibility(View.VISIBLE);
                // Every name buildEnabledFeaturesList can add has an entry in featureMap, so this
                // lookup finds a drawable id.
                theImageView.setImageResource(featureMap.get(enabledFeatureList.get(i)));
                // Tints the drawable that was just set with the medium grey colour resource,
                // through Utils.
                Utils.setDrawableTintColor(mContext, theImageView.getDrawable(), R.color.haikuMediumGrey);
            }
        }
    }

    @NonNull
    private ArrayList<String> buildEnabledFeaturesList(Room room) {
        ArrayList<String> enabledFeatures = new ArrayList<>();
        if (room.isSmartModeOn()) {
            enabledFeatures.add("smart");
        }
        if (room.isScheduleModeOn()) {
            enabledFeatures.add("schedule");
        }
        if (room.isMotionModeOn()) {
            enabledFeatures.add("motion");
        }
        if (room.isWhooshModeOn()) {
            enabledFeatures.add("whoosh");
        }
        if (room.isSleepModeOn()) {
            enabledFeatures.add("sleep");
        }
        return enabledFeatures;
    }

    /**
     * INVISIBLE keeps each slot's space, so icon positions do not shift with how many icons are
     * shown.
     */
    protected void hideFeatureEnabledIcons(RoomViewHolder roomViewHolder) {
        roomViewHolder.mEnabledModeIconZero.setVisibility(View.INVISIBLE);
        roomViewHolder.mEnabledModeIconOne.setVisibility(View.INVISIBLE);
        roomViewHolder.mEnabledModeIconTwo.setVisibility(View.INVISIBLE);
        roomViewHolder.mEnabledModeIconThree.setVisibility(View.INVISIBLE);
        roomViewHolder.mEnabledModeIconFour.setVisibility(View.INVISIBLE);
        roomViewHolder.mEnabledModeIconFive.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds a new map on each call, which happens once per bound row. The keys are the feature
     * names used by buildEnabledFeaturesList, and "schedule" and "winter" share the calendar
     * drawable.
     */
    protected HashMap<String, Integer> setupFeatureMap() {
        int smartIcon = R.drawable.ic_smart_mode_icon;
        int scheduleIcon = R.drawable.ic_calendar_icon;
        int motionIcon = R.drawable.ic_motion_icon;
        int whooshIcon = R.drawable.ic_whoosh_icon;
        int sleepIcon = R.drawable.ic_sleep_icon;
        int winterIcon = R.drawable.ic_calendar_icon;

        HashMap<String, Integer> featureMap = new HashMap<> ();
        featureMap.put("smart", smartIcon);
        featureMap.put("schedule", scheduleIcon);
        featureMap.put("motion", motionIcon);
        featureMap.put("whoosh", whooshIcon);
        featureMap.put("sleep", sleepIcon);
        featureMap.put("winter", winterIcon);
        return featureMap;
    }

    /**
     * The header row binds no data, so its holder only wraps the inflated view.
     */
    protected class HeaderViewHolder extends RecyclerView.ViewHolder {
        protected HeaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Looks up the row's child views by id once per holder, so later binds reuse them without
     * calling findViewById again.
     */
    public class RoomViewHolder extends RecyclerView.ViewHolder {
        private View mRoomContainerView;
        private TextView mRoomStatusTextview;
        private TextView mRoomNameTextview;
        private ImageView mRoomImage;
        /**
         * Six mode-icon slots, which setupEnabledFeatureIcons fills by index starting from zero.
         */
        private ImageView mEnabledModeIconZero;
        private ImageView mEnabledModeIconOne;
        private ImageView mEnabledModeIconTwo;
        private ImageView mEnabledModeIconThree;
        private ImageView mEnabledModeIconFour;
        private ImageView mEnabledModeIconFive;

        protected RoomViewHolder(View view) {
            super(view);
            mRoomContainerView = view.findViewById(R.id.roomContainerView);
            mRoomImage = (ImageView) view.findViewById(R.id.room_image);
            mRoomNameTextview = (TextView) view.findViewById(R.id.room_name);
            mRoomStatusTextview = (TextView) view.findViewById(R.id.room_status);
            mEnabledModeIconZero = (ImageView) view.findViewById((R.id.enabled_mode_icon_zero));
            mEnabledModeIconOne = (ImageView) view.findViewById((R.id.enabled_mode_icon_one));
            mEnabledModeIconTwo = (ImageView) view.findViewById((R.id.enabled_mode_icon_two));
            mEnabledModeIconThree = (ImageView) view.findViewById((R.id.enabled_mode_icon_three));
            mEnabledModeIconFour = (ImageView) view.findViewById((R.id.enabled_mode_icon_four));
            mEnabledModeIconFive = (ImageView) view.findViewById((R.id.enabled_mode_icon_five));
        }

        public View getRoomContainerView() {
            return mRoomContainerView;
        }

        public TextView getRoomNameTextview() {
            return mRoomNameTextview;
        }

        public TextView getRoomStatusTextview() { return mRoomStatusTextview; }

        public ImageView getRoomImage() { return mRoomImage; }

        public ImageView getEnabledModeIconZero() { return mEnabledModeIconZero; }

        public ImageView getEnabledModeIconOne() { return mEnabledModeIconOne; }

        public ImageView getEnabledModeIconTwo() { return mEnabledModeIconTwo; }

        public ImageView getEnabledModeIconThree() { return mEnabledModeIconThree; }

        public ImageView getEnabledModeIconFour() { return mEnabledModeIconFour; }

        public ImageView getEnabledModeIconFive() { return mEnabledModeIconFive; }

    }
}
