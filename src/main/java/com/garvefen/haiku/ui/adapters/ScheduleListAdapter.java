/*
 * Fills RecyclerView rows for schedules, each showing a 12-hour time, a summary of days and up to
 * five feature icons, with rows ordered by the stored time string. On each bind, the schedule's
 * events are reduced to five flags: fan, light, sleep, motion and smart. Set flags become string
 * keys in that fixed order, and each key is mapped to a drawable shown in the next free icon slot.
 * The list is sorted in place when the adapter is built and in updateSchedules. Clicks go to an
 * OnItemClickListener with the bound position.
 */
package com.garvefen.haiku.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.schedule.BaseScheduleEvent;
import com.garvefen.haiku.models.schedule.FanScheduleEvent;
import com.garvefen.haiku.models.schedule.LightScheduleEvent;
import com.garvefen.haiku.models.schedule.MotionScheduleEvent;
import com.garvefen.haiku.models.schedule.Schedule;
import com.garvefen.haiku.models.schedule.SleepScheduleEvent;
import com.garvefen.haiku.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Used to inflate schedule list items.
 * Additionally, uses a callback pass in the {@link AdapterView.OnItemClickListener} to handle
 * click events on the list items
 */
public class ScheduleListAdapter extends RecyclerView.Adapter<ScheduleListAdapter.ScheduleViewHolder> {

    private Context mContext;
    private ArrayList<Schedule> mScheduleList;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    /**
     * Index constants into the five-element array built by buildEventsFlag. That array's size of
     * five depends on these values staying within 0 to 4.
     */
    private static int FAN_EVENT_FLAG       =   0;
    private static int LIGHT_EVENT_FLAG     =   1;
    private static int SLEEP_EVENT_FLAG     =   2;
    private static int MOTION_EVENT_FLAG    =   3;
    private static int SMART_EVENT_FLAG     =   4;

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScheduleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.schedule_list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        return mScheduleList.size();
    }

    /**
     * Sorts the new list in place but does not notify observers, so a notify call must follow for
     * the rows to refresh.
     */
    public void updateSchedules(ArrayList<Schedule> scheduleList) {
        mScheduleList = scheduleList;
        sortScheduleList();
    }

    /**
     * Compares the raw time strings character by character, so the order is chronological only if
     * times share one zero-padded width. For example, "09:30" sorts before "14:00", but "9:30"
     * would sort after it because '9' is greater than '1'. Times must be non-null.
     */
    private void sortScheduleList() {
        //Sort schedules by time, ignoring case
        Collections.sort(mScheduleList, new Comparator<Schedule>() {
            @Override
            public int compare(Schedule lhs, Schedule rhs) {
                return lhs.getTime().compareToIgnoreCase(rhs.getTime());
            }
        });
    }

    public ScheduleListAdapter(Context context, ArrayList<Schedule> scheduleList, AdapterView.OnItemClickListener onItemClickListener) {
        mContext = context;
        mScheduleList = scheduleList;
        mOnItemClickListener = onItemClickListener;
        sortScheduleList();
    }

    @Override
    public void onBindViewHolder(final ScheduleViewHolder holder, final int position) {
        updateItemStatus(holder, position);
        holder.mScheduleContainerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent argument is null and the id is the container's view id, so a listener
                // should use position with getSchedule to find the schedule.
                mOnItemClickListener.onItemClick(null, v, position, v.getId());
            }
        });
    }

    private void updateItemStatus(ScheduleViewHolder settingsViewHolder, int position) {
        //add schedule time and days
        String daysOfWeek = Utils.buildUserFriendlyScheduleDayStringFromSchedule(mContext, mScheduleList.get(position));
        // The stored time stays in 24-hour form for sorting and is converted only for display.
        String time12HourFormat = Utils.convert24to12HourFormat(mScheduleList.get(position).getTime());
        settingsViewHolder.mScheduleTimeTextView.setText(time12HourFormat);
        settingsViewHolder.mScheduleDaysTextView.setText(daysOfWeek);
        updateScheduleEventIcons(settingsViewHolder, position);
    }

    public Schedule getSchedule(int position) {
        return mScheduleList.get(position);
    }

    private void updateScheduleEventIcons(ScheduleViewHolder scheduleViewHolder, int position) {
        Schedule schedule = mScheduleList.get(position);
        ArrayList<BaseScheduleEvent> events = schedule.getEventList();

        // An empty event list hides all five slots and skips building flags. Hiding matters
        // because a recycled row may still show icons from an earlier schedule.
        if (events.size() == 0) {
            hideFeatureEnabledIcons(scheduleViewHolder);
            return;
        }

        boolean[] eventFlags = buildEventsFlag(events);
        setupEnabledFeatureIcons(scheduleViewHolder, eventFlags);
    }

    private boolean[] buildEventsFlag(ArrayList<BaseScheduleEvent> events) {
        // Example: a fan event in a smart mode plus a sleep event gives {true, false, true, false,
        // true}. Several events of the same type still set just one flag.
        boolean[] eventFlags = {false, false, false, false, false};
        for (int i = 0; i < events.size(); i++) {

            //*********************** FAN **************************
            if (events.get(i) instanceof FanScheduleEvent) {
                FanScheduleEvent fanScheduleEvent = (FanScheduleEvent)events.get(i);
                eventFlags[FAN_EVENT_FLAG] = true;

                // The smart flag can come from either a fan or a light event, and it shows one
                // shared icon.
                if (isSmartMode(fanScheduleEvent.getMode())) {
                    eventFlags[SMART_EVENT_FLAG] = true;
                }
            }

            //*********************** LIGHT **************************
            if (events.get(i) instanceof LightScheduleEvent) {
                LightScheduleEvent lightScheduleEvent = (LightScheduleEvent)events.get(i);
                eventFlags[LIGHT_EVENT_FLAG] = true;
                if (isSmartMode(lightScheduleEvent.getMode())) {
                    eventFlags[SMART_EVENT_FLAG] = true;
                }
            }

            //*********************** SLEEP **************************
            if (events.get(i) instanceof SleepScheduleEvent) {
                eventFlags[SLEEP_EVENT_FLAG] = true;
            }

            //*********************** MOTION **************************
            if (events.get(i) instanceof MotionScheduleEvent) {
                eventFlags[MOTION_EVENT_FLAG] = true;
            }
        }
        return eventFlags;
    }

    private boolean isSmartMode(String mode) {
        // Case-insensitive substring test, so "Smart", "SMART_AUTO" and "alc" all count as smart.
        // The mode must be non-null.
        return mode.toLowerCase().contains("smart".toLowerCase()) || mode.toLowerCase().contains("ALC".toLowerCase());
    }

    private void setupEnabledFeatureIcons(ScheduleViewHolder scheduleViewHolder, boolean[] eventFlags) {

        // Resets all slots before filling them, so a recycled row that once showed four icons does
        // not keep stale ones in slots this schedule leaves empty.
        hideFeatureEnabledIcons(scheduleViewHolder);
        HashMap<String, Integer> featureMap = setupFeatureMap();
        ArrayList<String> enabledFeatureList = buildEnabledFeaturesList(eventFlags);

        // Fills the slots from zero upward with no gaps. For example, if only the light and motion
        // flags are set, slot zero shows light, slot one shows motion, and slots two to four stay
        // invisible. There are at most five keys, so each key gets a slot.
        for (int i = 0; i < enabledFeatureList.size(); i++) {
            ImageView theImageView = null;
            if (i == 0) theImageView = scheduleViewHolder.mEnabledModeIconZero;
            if (i == 1) theImageView = scheduleViewHolder.mEnabledModeIconOne;
            if (i == 2) theImageView = scheduleViewHolder.mEnabledModeIconTwo;
            if (i == 3) theImageView = scheduleViewHolder.mEnabledModeIconThree;
            if (i == 4) theImageView = scheduleViewHolder.mEnabledModeIconFour;

            if (theImageView != null) {
                theImageView.setVisibility(View.VISIBLE);
                // featureMap.get is unboxed to int, so a key missing from setupFeatureMap would
                // throw. Keys must match exactly, including the lowercase "smart".
                theImageView.setImageResource(featureMap.get(enabledFeatureList.get(i)));
                Drawable drawable = theImageView.getDrawable();
                // Tints the drawable now held by the ImageView with a grey color resource, so all
                // feature icons share one color.
                Utils.setDrawableTintColor(mContext, drawable, R.color.haikuGrey60);
            }
        }
    }

    @NonNull
    private ArrayList<String> buildEnabledFeaturesList(boolean[] eventFlags) {
        ArrayList<String> enabledFeatures = new ArrayList<>();

        if (eventFlags[FAN_EVENT_FLAG]) {
            enabledFeatures.add("FAN"); //match string to key below
        }
        if (eventFlags[LIGHT_EVENT_FLAG]) {
            enabledFeatures.add("LIGHT"); //match string to key below
        }
        if (eventFlags[SLEEP_EVENT_FLAG]) {
            enabledFeatures.add("SLEEP"); //match string to key below
        }
        if (eventFlags[MOTION_EVENT_FLAG]) {
            enabledFeatures.add("MOTION"); //match string to key below
        }
        if (eventFlags[SMART_EVENT_FLAG]) {
            enabledFeatures.add("smart"); //match string to key below
        }
        return enabledFeatures;
    }

    /**
     * INVISIBLE rather than GONE keeps each slot's layout space, so the other row content does not
     * move when icons are missing.
     */
    private void hideFeatureEnabledIcons(ScheduleViewHolder scheduleViewHolder) {
        scheduleViewHolder.mEnabledModeIconZero.setVisibility(View.INVISIBLE);
        scheduleViewHolder.mEnabledModeIconOne.setVisibility(View.INVISIBLE);
        scheduleViewHolder.mEnabledModeIconTwo.setVisibility(View.INVISIBLE);
        scheduleViewHolder.mEnabledModeIconThree.setVisibility(View.INVISIBLE);
        scheduleViewHolder.mEnabledModeIconFour.setVisibility(View.INVISIBLE);
    }

    /**
     * Rebuilt on every bind. Each key here must equal a string added in buildEnabledFeaturesList.
     */
    private HashMap<String, Integer> setupFeatureMap() {
        //String key value needs to match what we are putting in the  enabledFeatures arrayList
        int fanDrawable         =   R.drawable.bas_haiku_icon_md_fan_2x;
        int lightDrawable       =   R.drawable.light_icon;
        int sleepDrawable       =   R.drawable.bas_haiku_icon_sm_sleep_2x;
        int motionDrawable      =   R.drawable.bas_haiku_icon_sm_motion_2x;
        int smartDrawable       =   R.drawable.bas_haiku_icon_sm_smart_2x;

        HashMap<String, Integer> featureMap = new HashMap<>();
        featureMap.put("FAN", fanDrawable);
        featureMap.put("LIGHT", lightDrawable);
        featureMap.put("SLEEP", sleepDrawable);
        featureMap.put("MOTION", motionDrawable);
        featureMap.put("smart", smartDrawable);
        return featureMap;
    }

    /**
     * Caches the container, the time and days text views and the five icon slots, indexed zero to
     * four, which setupEnabledFeatureIcons fills in that order.
     */
    public class ScheduleViewHolder extends RecyclerView.ViewHolder {

        // containers
        private View mScheduleContainerView;

        // TextViews
        private TextView mScheduleTimeTextView;
        private TextView mScheduleDaysTextView;

        // ImageViews
        private ImageView mEnabledModeIconZero;
        private ImageView mEnabledModeIconOne;
        private ImageView mEnabledModeIconTwo;
        private ImageView mEnabledModeIconThree;
        private ImageView mEnabledModeIconFour;


        // Constructor
        protected ScheduleViewHolder(View view) {
            super(view);
            mScheduleContainerView  =   view.findViewById(R.id.schedule_list_container_view);
            mScheduleTimeTextView   = (TextView)view.findViewById(R.id.schedule_time);
            mScheduleDaysTextView   =   (TextView)view.findViewById(R.id.schedule_days);

            mEnabledModeIconZero    =   (ImageView)view.findViewById(R.id.enabled_mode_icon_zero);
            mEnabledModeIconOne     =   (ImageView)view.findViewById(R.id.enabled_mode_icon_one);
            mEnabledModeIconTwo     =   (ImageView)view.findViewById(R.id.enabled_mode_icon_two);
            mEnabledModeIconThree   =   (ImageView)view.findViewById(R.id.enabled_mode_icon_three);
            mEnabledModeIconFour    =   (ImageView)view.findViewById(R.id.enabled_mode_icon_four);
        }

        public View getScheduleContainerView() {
            return mScheduleContainerView;
        }

        public TextView getScheduleTimeTextView() {
            return mScheduleTimeTextView;
        }

    }
}
