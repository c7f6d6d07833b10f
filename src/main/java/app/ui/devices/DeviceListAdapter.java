/*
 * Shows SmartDevice objects as a section of a sectioned RecyclerView, each row showing the
 * device's type icon and its status controller's name, with clicks passed to a listener by
 * position. The section is hidden whenever its list is empty. A list passed to the constructor
 * keeps its order; setItems stores the new list, updates visibility, then sorts the list in place
 * by name without regard to case.
 */
package app.ui.devices;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.device4.SmartDevice;
import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

public class DeviceListAdapter extends StatelessSection {
    private Context context;
    private List<SmartDevice> items;
    private AdapterView.OnItemClickListener itemClickListener;

    public DeviceListAdapter(Context context, List<SmartDevice> items, AdapterView.OnItemClickListener itemClickListener) {
        super(2131558658, 2131558617);
        this.context = context;
        this.items = items;
        // Visibility depends only on the list size, so an empty list hides the section at once; a
        // null list would throw here.
        setVisible(hasItems());
        this.itemClickListener = itemClickListener;
    }

    private boolean hasItems() {
        return this.items.size() > 0;
    }

    private void sortItems() {
        // The sort works on the stored list itself, so the caller's list object ends up reordered
        // as well.
        Collections.sort(this.items, new Comparator<SmartDevice>() {
            @Override
            public int compare(SmartDevice smartDevice, SmartDevice smartDevice2) {
                // Case-insensitive name order: for example "lamp" sorts before "Porch", and names
                // that differ only in case keep their existing order.
                return smartDevice.getStatusController().getName().compareToIgnoreCase(smartDevice2.getStatusController().getName());
            }
        });
    }

    public void setItems(List<SmartDevice> items) {
        this.items = items;
        setVisible(hasItems());
        // Because sorting follows the store, onBindItemViewHolder reads rows in name order once
        // setItems has run.
        sortItems();
    }

    @Override
    public int getContentItemsTotal() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int i) {
        SmartDevice smartDevice = this.items.get(i);
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        // Unlike a state-based icon, the type icon comes from getTypeIconResId, so it depends on
        // what kind of device the row shows.
        deviceViewHolder.iconView.setImageResource(smartDevice.getTypeIconResId());
        deviceViewHolder.getLabelView().setText(smartDevice.getStatusController().getName());
        deviceViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the i from this bind, passed with a null parent and the clicked
                // view's id as the id argument.
                DeviceListAdapter.this.itemClickListener.onItemClick(null, view, i, view.getId());
            }
        });
    }

    protected class DeviceViewHolder extends RecyclerView.ViewHolder {
        View rootView;
        ImageView iconView;
        private TextView labelView;

        private DeviceViewHolder(View view) {
            super(view);
            // Row views are found once per holder, so rebinding a recycled holder only updates
            // text, image and listener.
            this.rootView = view.findViewById(2131362507);
            this.iconView = (ImageView) view.findViewById(2131362131);
            this.labelView = (TextView) view.findViewById(2131362132);
        }

        private TextView getLabelView() {
            return this.labelView;
        }
    }

    protected class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        private HeaderViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(2131362971);
        }
    }
}
