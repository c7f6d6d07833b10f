/*
 * Supplies one section of a sectioned RecyclerView adapter that shows a fixed header text over a
 * list of room names. Each row binds one name, and tapping a row reports its index within the
 * section to the given item click listener, so callers can look the name up with getItemText. The
 * list is kept as given and never copied or sorted here.
 */
package com.garvefen.haiku.ui.sections;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.garvefen.haiku.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.List;

public class PreDefinedRoomNamesSection extends StatelessSection {
    private List<String> mRoomNamesList;
    private String mHeaderName;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    /**
     * The list is read on each bind, so changes to it appear once the adapter is told to refresh.
     */
    public PreDefinedRoomNamesSection(List<String> roomNames, String headerName, AdapterView.OnItemClickListener onItemClickListener) {
        super(R.layout.list_header, R.layout.list_item_text);

        mHeaderName = headerName;
        mRoomNamesList = roomNames;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getContentItemsTotal() {
        return mRoomNamesList.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new SectionedHeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new SectionedTextListViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type checks skip binding when a holder of another type arrives.
        if (holder instanceof SectionedTextListViewHolder) {
            ((SectionedTextListViewHolder) holder).mTextView.setText(mRoomNamesList.get(position));

            ((SectionedTextListViewHolder) holder).mContainerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Like the bound text, this reports the index within this section, which
                    // excludes the header row.
                    mOnItemClickListener.onItemClick(null, v, position, v.getId());
                }
            });
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof SectionedHeaderViewHolder) {
            ((SectionedHeaderViewHolder) holder).mSectionHeader.setText(mHeaderName);
        }
    }

    public String getHeaderText() {
        return mHeaderName;
    }

    /**
     * Index is within this section, matching the position passed to the click listener.
     */
    public String getItemText(int pos) {
        return mRoomNamesList.get(pos);
    }

    /**
     * Binds the header row; its text comes from onBindHeaderViewHolder.
     */
    public class SectionedHeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView mSectionHeader;

        public SectionedHeaderViewHolder(View view) {
            super(view);

            mSectionHeader = (TextView)view.findViewById(R.id.listHeader);
        }
    }

    /**
     * Holds the tappable row container and the text view for one room name.
     */
    public class SectionedTextListViewHolder extends RecyclerView.ViewHolder {
        private View mContainerView;
        private TextView mTextView;

        public SectionedTextListViewHolder(View view) {
            super(view);

            mContainerView = view.findViewById(R.id.container);
            mTextView = (TextView)view.findViewById(R.id.text);
        }
    }
}
