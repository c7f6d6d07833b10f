/*
 * Lists DeviceClient objects in a RecyclerView, sorted case-insensitively by status controller
 * name, and forwards row taps to a listener. Binding goes through a chain: bindItem sets the name,
 * then bindEnergy turns the speed controller's current temp into a level with
 * HaikuUtils.toBatteryPercent. That level drives two helpers: one sets the progress value and
 * percent text, the other picks a colour and label from the air-quality helpers.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvefen.haiku.R;
import app.device.DeviceClient;
import app.device4.SmartDevice;
import app.util.HaikuUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class UsageAdapter extends RecyclerView.Adapter<UsageAdapter.UsageViewHolder> {

    protected Context context;
    private AdapterView.OnItemClickListener itemClickListener;
    private List<DeviceClient> devices;

    public class UsageViewHolder extends RecyclerView.ViewHolder{

        private View rootView;
        private TextView nameView;
        private TextView percentView;
        private TextView valueView;
        private ProgressBar progressBar;

        protected UsageViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.usage_root_view);
            nameView = itemView.findViewById(R.id.usage_name_view);
            percentView = itemView.findViewById(R.id.usage_percent_view);
            valueView = itemView.findViewById(R.id.usage_value_view);
            progressBar = itemView.findViewById(R.id.usage_progress_bar);
        }
    }

    public UsageAdapter(Context context, List<DeviceClient> devices, AdapterView.OnItemClickListener itemClickListener){
        this.context = context;
        this.devices = devices;
        this.itemClickListener = itemClickListener;
        // The sort works in place on the list passed in, so the caller's list is reordered as
        // well.
        sortDevices();
    }

    @NonNull
    @Override
    public UsageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.usage_item, parent, false);
        return new UsageViewHolder(view);
    }

    public void setDevices(List<DeviceClient> devices){
        // The adapter is not notified here, so the RecyclerView only shows the new sorted list
        // once the caller refreshes it.
        this.devices = devices;
        sortDevices();
    }

    private void sortDevices(){
        Collections.sort(this.devices, new Comparator<DeviceClient>() {
            @Override
            public int compare(DeviceClient first, DeviceClient another) {
                // Both names are read through getDeviceInfo and getStatusController. A null at any
                // step, or a null name, would throw during the sort.
                String firstName = first.getDeviceInfo().getStatusController().getName();
                String secondName = another.getDeviceInfo().getStatusController().getName();
                return firstName.compareToIgnoreCase(secondName);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull UsageViewHolder holder, int position) {
        bindItem(holder, position);
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed when the row is bound. The parent argument is null and the
                // view id is passed as the row id.
                itemClickListener.onItemClick(null, view, position, view.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    private void bindEnergy(UsageViewHolder holder, SmartDevice device){
        // The same level feeds both helpers, so the colour, label, percent text and bar position
        // always agree for a row.
        int level = HaikuUtils.toBatteryPercent(device.getSpeedController().getCurrentTemp());
        bindUsage(holder, level);
        bindPercent(holder, level);
    }

    private void bindPercent(UsageViewHolder holder, int level){
        // The level is formatted into the percent_value string resource as its single argument.
        String percentString = context.getString(R.string.percent_value, HaikuUtils.intToString(level));
        holder.percentView.setText(percentString);
        holder.progressBar.setProgress(level);
    }

    private void bindUsage(UsageViewHolder holder, int percent){
        // The one colour id is used for the bar tint, the percent text and the label, so all three
        // change together.
        int colorID = HaikuUtils.getAirQualityColor(percent);
        String qualityString = HaikuUtils.getAirQualityLabel(context, percent);

        holder.progressBar.setProgressTintList(context.getResources().getColorStateList(colorID));
        holder.percentView.setTextColor(ContextCompat.getColor(context, colorID));
        holder.valueView.setTextColor(ContextCompat.getColor(context, colorID));
        holder.valueView.setText(qualityString);
    }

    /**
     * The position refers to the sorted order, matching the position reported on click.
     */
    public DeviceClient getDevice(int position){
        return devices.get(position);
    }

    private void bindItem(UsageViewHolder holder, int position){
        // The name shown here is the same one used as the sort key, so rows appear in
        // displayed-name order.
        SmartDevice device = devices.get(position).getDeviceInfo();
        holder.nameView.setText(device.getStatusController().getName());
        bindEnergy(holder, device);
    }
}
