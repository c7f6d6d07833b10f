/*
 * Lists device clients sorted case-insensitively by name; each row shows the name and a summary
 * built from the device info with the adapter's context. The list is sorted in place when it is
 * given to the constructor or to setTitles, so the caller's list is reordered too. Rows have no
 * click handling.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.garvefen.haiku.R;
import app.device.DeviceClient;
import app.util.HaikuUtils;

public class SortedTitleAdapter extends RecyclerView.Adapter<SortedTitleAdapter.TitleViewHolder> {

    private Context context;
    private List<DeviceClient> titles;

    public SortedTitleAdapter(Context context, List<DeviceClient> titles) {
        this.context = context;
        this.titles = titles;
        sortTitles();
    }

    private void sortTitles() {
        // Names such as "fan" and "Fan" compare equal, and Collections.sort is stable, so such
        // clients keep their incoming order.
        Collections.sort(titles, new Comparator<DeviceClient>() {
            @Override
            public int compare(DeviceClient client1, DeviceClient client2) {
                return client1.getDeviceInfo().getStatusController().getName()
                        .compareToIgnoreCase(client2.getDeviceInfo().getStatusController().getName());
            }
        });
    }

    /**
     * Replaces and sorts the list but does not notify RecyclerView, so callers must refresh
     * afterwards.
     */
    public void setTitles(List<DeviceClient> titles) {
        this.titles = titles;
        sortTitles();
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        // Indexes the list with the holder's adapter position rather than the position argument.
        int adapterPosition = holder.getAdapterPosition();
        holder.getTitleView().setText(
                titles.get(adapterPosition).getDeviceInfo().getStatusController().getName());
        holder.getSubtitleView().setText(
                HaikuUtils.deviceSummary(context, titles.get(adapterPosition).getDeviceInfo()));
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new TitleViewHolder(inflater.inflate(R.layout.title_subtitle_item, parent, false));
    }


    public class TitleViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView subtitleView;

        protected TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_text_view);
            subtitleView = itemView.findViewById(R.id.subtitle_text_view);
        }

        public TextView getSubtitleView() {
            return subtitleView;
        }

        public TextView getTitleView() {
            return titleView;
        }
    }

}
