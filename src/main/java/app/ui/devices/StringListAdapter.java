/*
 * Shows a list of strings under a header title as one section of a sectioned RecyclerView. The
 * header text and list come in through the constructor and no method here replaces them; binding
 * puts the header string into the header's title view and each string into its row's text view. A
 * click on a row's divider view is reported to the listener with the string's index, a null parent
 * and the clicked view's id.
 */
package app.ui.devices;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

public class StringListAdapter extends StatelessSection {
    private String header;
    private List<String> items;
    private AdapterView.OnItemClickListener itemClickListener;

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public HeaderViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(2131362446);
        }

        private TextView getTitleView() {
            return this.titleView;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private View dividerView;
        private TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            // The click listener is attached to this divider view, not to the whole item view, so
            // only clicks on it are reported.
            this.dividerView = view.findViewById(2131362057);
            this.textView = (TextView) view.findViewById(2131362941);
        }

        private View getDividerView() {
            return this.dividerView;
        }

        private TextView getTextView() {
            return this.textView;
        }
    }

    public StringListAdapter(List<String> items, String header, AdapterView.OnItemClickListener itemClickListener) {
        super(2131558610, 2131558614);
        this.header = header;
        // The list is kept by reference, so later changes to the caller's list change what
        // getContentItemsTotal and binding see; section visibility is not set here.
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getContentItemsTotal() {
        // Counts content rows only; the header row is handled by the section itself and is not
        // part of this total.
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        // The instanceof check lets a holder of another type pass without a ClassCastException,
        // and in that case no text is set.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).getTitleView().setText(this.header);
        }
    }

    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // i indexes this section's list directly, so the row shows items.get(i), and the click
            // handler below reports that same i.
            itemViewHolder.getTextView().setText(this.items.get(i));
            itemViewHolder.getDividerView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the index within this section captured at bind time, which excludes
                    // the header row.
                    StringListAdapter.this.itemClickListener.onItemClick(null, view, i, view.getId());
                }
            });
        }
    }
}
