/*
 * Lists device groups by device id, sorted case-insensitively, and reports taps on each row to an
 * AdapterView.OnItemClickListener. Sorting happens in place in the constructor and in setItems, so
 * the caller's list is reordered too. Each bind writes the id as the title and attaches a fresh
 * click listener to the row view.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.garvefen.haiku.R;
import app.device4.DeviceGroup;

public class SortedItemAdapter extends RecyclerView.Adapter<SortedItemAdapter.TitleViewHolder> {

    private Context context;
    private List<DeviceGroup> items;
    private AdapterView.OnItemClickListener itemClickListener;

    public SortedItemAdapter(Context context, List<DeviceGroup> items,
                             AdapterView.OnItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        sortItems();
    }

    private void sortItems() {
        // Orders by getDeviceId with compareToIgnoreCase, so "a2" sorts after "A1"; a null id in
        // any group stops the sort with an exception.
        Collections.sort(items, new Comparator<DeviceGroup>() {
            @Override
            public int compare(DeviceGroup group1, DeviceGroup group2) {
                return group1.getDeviceId()
                        .compareToIgnoreCase(group2.getDeviceId());
            }
        });
    }

    private void bindTitle(TitleViewHolder holder, int position) {
        TitleViewHolder.getTitleView(holder).setText(items.get(position).getDeviceId());
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new TitleViewHolder(inflater.inflate(R.layout.status, parent, false));
    }

    /**
     * Like the constructor, this sorts without notifying RecyclerView; the caller must trigger the
     * refresh.
     */
    public void setItems(List<DeviceGroup> items) {
        this.items = items;
        sortItems();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public DeviceGroup getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final TitleViewHolder holder, final int position) {
        bindTitle(holder, position);
        TitleViewHolder.getRowView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured at bind time, with a null parent and the clicked
                // view's id.
                itemClickListener.onItemClick(null, view, position, view.getId());
            }
        });
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private View rowView;

        protected TitleViewHolder(View itemView) {
            super(itemView);
            // The click target is the status_layout view found inside the row, not the holder's
            // root view.
            rowView = itemView.findViewById(R.id.status_layout);
            titleView = itemView.findViewById(R.id.status_title);
        }


        static View getRowView(TitleViewHolder holder) {
            return holder.rowView;
        }

        static TextView getTitleView(TitleViewHolder holder) {
            return holder.titleView;
        }
    }

}
