/*
 * Shows device clients ordered by name, ignoring case, and reports taps on each row's action view
 * to an AdapterView.OnItemClickListener. The list is sorted in place in the constructor and in
 * setItems, so the caller's own list is reordered too. Each bind sets the name and installs a new
 * click listener that captures the bound position.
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
import app.device.DeviceClient;

public class SortedClickAdapter extends RecyclerView.Adapter<SortedClickAdapter.ClickViewHolder> {

    protected Context context;
    private List<DeviceClient> items;
    private AdapterView.OnItemClickListener itemClickListener;

    public SortedClickAdapter(Context context, List<DeviceClient> items, AdapterView.OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = listener;
        sortItems();
    }

    private void sortItems() {
        // compareToIgnoreCase puts "alpha" before "Beta"; every client needs device info with a
        // non-null name for the sort to finish.
        Collections.sort(items, new Comparator<DeviceClient>() {
            @Override
            public int compare(DeviceClient client1, DeviceClient client2) {
                return client1.getDeviceInfo().getStatusController().getName()
                        .compareToIgnoreCase(client2.getDeviceInfo().getStatusController().getName());
            }
        });
    }

    @NonNull
    @Override
    public ClickViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ClickViewHolder(inflater.inflate(R.layout.relative_text, parent, false));
    }

    /**
     * Sorts but does not notify RecyclerView, so a caller must request a redraw after swapping
     * lists.
     */
    public void setItems(List<DeviceClient> items) {
        this.items = items;
        sortItems();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public DeviceClient getItem(int position) {
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ClickViewHolder holder, final int position) {
        bindTitle(holder, position);
        ClickViewHolder.getActionView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured when the row was bound, with a null parent and the
                // clicked view's id.
                itemClickListener.onItemClick(null, view, position, view.getId());
            }
        });
    }

    private void bindTitle(ClickViewHolder holder, int position) {
        ClickViewHolder.getLabelView(holder).setText(
                items.get(position).getDeviceInfo().getStatusController().getName());
    }

    public class ClickViewHolder extends RecyclerView.ViewHolder {

        private View actionView;
        private TextView labelView;

        protected ClickViewHolder(View itemView) {
            super(itemView);
            actionView = itemView.findViewById(R.id.action);
            labelView = itemView.findViewById(R.id.title);
        }

        /**
         * Static accessor used by the enclosing adapter to reach the holder's private view.
         */
        static View getActionView(ClickViewHolder holder) {
            return holder.actionView;
        }

        static TextView getLabelView(ClickViewHolder holder) {
            return holder.labelView;
        }

    }

}
