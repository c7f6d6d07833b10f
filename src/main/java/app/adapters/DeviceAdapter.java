/*
 * Shows a list of Routine objects as rows in a RecyclerView and forwards row taps to a
 * caller-supplied listener. The list is sorted by each routine's note at construction and whenever
 * setDevices replaces it. Each row gets a title from the note converted by
 * HaikuUtils.toTwelveHourTime, a subtitle from the plan summary, and a strip of five icon slots.
 * The icons come from a chain: the routine's states become boolean flags, the flags become ordered
 * feature names, and the names fill the slots left to right, each with a tinted drawable.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.haiku.R;
import app.util.HaikuUtils;
import home.device.DeviceState;
import home.device.FanState;
import home.device.LightState;
import home.device.MotionState;
import home.device.Routine;
import home.device.SleepState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {

    private Context context;
    private ArrayList<Routine> devices;
    private AdapterView.OnItemClickListener itemClickListener;

    /**
     * Each index does two jobs: it is the feature's cell in the array built by featureFlags, and
     * it is the icon slot that showIcons fills at that loop position.
     */
    private static int fanIndex = 0;
    private static int lightIndex = 1;
    private static int sleepIndex = 2;
    private static int motionIndex = 3;
    private static int smartIndex = 4;

    public class DeviceViewHolder extends RecyclerView.ViewHolder{

        private View rootView;
        private TextView titleView;
        private TextView subtitleView;

        private ImageView fanIcon;
        private ImageView lightIcon;
        private ImageView sleepIcon;
        private ImageView motionIcon;
        private ImageView smartIcon;

        protected DeviceViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.device_root_view);
            titleView = itemView.findViewById(R.id.device_title_view);
            subtitleView = itemView.findViewById(R.id.device_subtitle_view);

            fanIcon = itemView.findViewById(R.id.fan_icon);
            lightIcon = itemView.findViewById(R.id.light_icon);
            sleepIcon = itemView.findViewById(R.id.sleep_icon);
            motionIcon = itemView.findViewById(R.id.motion_icon);
            smartIcon = itemView.findViewById(R.id.smart_icon);
        }
    }

    public DeviceAdapter(Context context, ArrayList<Routine> devices, AdapterView.OnItemClickListener itemClickListener){
        this.context = context;
        this.devices = devices;
        this.itemClickListener = itemClickListener;
        // Collections.sort reorders the list that was passed in, so the caller's own list ends up
        // in note order too.
        sortDevices();
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View deviceView = inflater.inflate(R.layout.device_item, parent, false);
        return new DeviceViewHolder(deviceView);
    }

    /**
     * The adapter is not notified here, so the RecyclerView only redraws the new sorted list once
     * the caller triggers a refresh.
     */
    public void setDevices(ArrayList<Routine> devices){
        this.devices = devices;
        sortDevices();
    }

    private void sortDevices(){
        Collections.sort(this.devices, new Comparator<Routine>() {
            @Override
            public int compare(Routine device, Routine other) {
                // Plain string order ignoring case, so digits compare one character at a time:
                // "10:00" sorts before "9:00". A null note would throw here.
                return device.getNote().compareToIgnoreCase(other.getNote());
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        bindDevice(holder, position);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed at bind time. The parent argument is null and the view id
                // stands in for the row id.
                itemClickListener.onItemClick(null, view, position, view.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    private void bindDevice(DeviceViewHolder holder, int position){

        // Both texts come from the same routine at this position in the sorted list.
        String scheduleSummary = HaikuUtils.getPlanSummary(context, devices.get(position));
        String title = HaikuUtils.toTwelveHourTime(devices.get(position).getNote());

        holder.titleView.setText(title);
        holder.subtitleView.setText(scheduleSummary);

        bindFeatures(holder, position);

    }

    private void bindFeatures(DeviceViewHolder holder, int position){
        ArrayList<DeviceState> deviceStates = devices.get(position).getStates();
        // Rows are recycled, so a routine with no states must clear any icons left over from an
        // earlier bind.
        if(deviceStates.size() == 0){
            hideAllIcons(holder);
            return;
        }

        boolean[] flags = featureFlags(deviceStates);
        showIcons(holder, flags);
    }

    /**
     * Keys must match the names featureNames produces, including the lowercase "smart". A missing
     * key would make get return null, and unboxing that in setImageResource would throw.
     */
    private HashMap<String, Integer> createIconMap(){
        HashMap<String, Integer> iconMap = new HashMap<>();
        iconMap.put("FAN", R.drawable.fan);
        iconMap.put("LIGHT", R.drawable.light);
        iconMap.put("SLEEP", R.drawable.off);
        iconMap.put("MOTION", R.drawable.on);
        iconMap.put("smart", R.drawable.smart);
        return iconMap;
    }

    private void hideAllIcons(DeviceViewHolder holder){
        holder.fanIcon.setVisibility(View.INVISIBLE);
        holder.lightIcon.setVisibility(View.INVISIBLE);
        holder.sleepIcon.setVisibility(View.INVISIBLE);
        holder.motionIcon.setVisibility(View.INVISIBLE);
        holder.smartIcon.setVisibility(View.INVISIBLE);
    }

    private void showIcons(DeviceViewHolder holder, boolean[] flags){

        // Slots past the number of present features stay hidden this way, even if a recycled row
        // showed more icons before.
        hideAllIcons(holder);
        HashMap<String, Integer> iconMap = createIconMap();
        ArrayList<String> features = featureNames(flags);

        // Icon slots are filled in order with the features that are present
        for(int i = 0; i < features.size(); i++){
            // The slot is chosen by loop position, not by feature. With only light and sleep
            // present, the names are ["LIGHT","SLEEP"]: slot 0 (fanIcon) shows the light drawable
            // and slot 1 (lightIcon) shows the sleep drawable.
            ImageView iconView = i == fanIndex ? holder.fanIcon : null;
            iconView = i == lightIndex ? holder.lightIcon : iconView;
            iconView = i == sleepIndex ? holder.sleepIcon : iconView;
            iconView = i == motionIndex ? holder.motionIcon : iconView;
            iconView = i == smartIndex ? holder.smartIcon : iconView;

            // featureNames yields at most five names, so every index 0–4 maps to a slot and this
            // check never skips one.
            if(iconView != null){
                iconView.setVisibility(View.VISIBLE);
                iconView.setImageResource(iconMap.get(features.get(i)));
                Drawable wrapped = iconView.getDrawable();
                // The tint applies to the drawable just set on this view, so every visible icon
                // takes the app colour.
                HaikuUtils.tintDrawable(context, wrapped, R.color.appColor);
            }
        }
    }

    private boolean isSmartName(String name){
        // The match is a case-insensitive substring test, so "SmartMode" or "alc_on" both count.
        // The name must not be null.
        return name.toLowerCase().contains("smart".toLowerCase()) || name.toLowerCase().contains("ALC".toLowerCase());
    }

    private boolean[] featureFlags(ArrayList<DeviceState> deviceStates){

        boolean[] flags = new boolean[5];

        flags[fanIndex] = false;
        flags[lightIndex] = false;
        flags[sleepIndex] = false;
        flags[motionIndex] = false;
        flags[smartIndex] = false;

        // Flags only ever turn true, so repeated states of one type change nothing. A fan whose
        // mode matches isSmartName sets both the fan and smart flags.
        for(int i = 0; i < deviceStates.size(); i++){
            if(deviceStates.get(i) instanceof FanState){
                FanState fanState = (FanState)deviceStates.get(i);
                flags[fanIndex] = true;

                if(isSmartName(fanState.getMode())){
                    flags[smartIndex] = true;
                }
            }

            if(deviceStates.get(i) instanceof LightState){
                LightState lightState = (LightState)deviceStates.get(i);
                flags[lightIndex] = true;

                // Lights are tested on their ALC mode, unlike fans, which are tested on their
                // general mode.
                if(isSmartName(lightState.getAlcMode())){
                    flags[smartIndex] = true;
                }
            }

            if(deviceStates.get(i) instanceof SleepState){
                flags[sleepIndex] = true;
            }

            if(deviceStates.get(i) instanceof MotionState){
                flags[motionIndex] = true;
            }

        }

        return flags;
    }

    /**
     * The names always come out in the order fan, light, sleep, motion, smart, whatever order the
     * states were in.
     */
    private ArrayList<String> featureNames(boolean[] flags){
        ArrayList<String> names = new ArrayList<>();

        if(flags[fanIndex]) names.add("FAN");
        if(flags[lightIndex]) names.add("LIGHT");
        if(flags[sleepIndex]) names.add("SLEEP");
        if(flags[motionIndex]) names.add("MOTION");
        if(flags[smartIndex]) names.add("smart");

        return names;
    }

    /**
     * The position refers to the sorted list, so it matches the position handed to the click
     * listener.
     */
    public Routine getDevice(int position){
        return devices.get(position);
    }


}
