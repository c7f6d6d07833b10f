package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands for io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter (1.x, not
 * served): a RecyclerView adapter that shows its visible sections one after another, in the order
 * they were added, each under its header.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM_LOADED = 2;
    // View types run in steps of this per section: the section's index times it, plus the row type.
    private static final int VIEW_TYPE_QTY = 3;

    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();

    public void addSection(String tag, Section section) {
        sections.put(tag, section);
    }

    public Map<String, Section> getSectionsMap() {
        return sections;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) {
            if (section.isVisible()) {
                count += section.getSectionItemsTotal();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int start = 0;
        int index = 0;
        for (Section section : sections.values()) {
            if (section.isVisible()) {
                int total = section.getSectionItemsTotal();
                if (position < start + total) {
                    return index * VIEW_TYPE_QTY + (position == start ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM_LOADED);
                }
                start += total;
            }
            index++;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    /** VIEW_TYPE_HEADER or VIEW_TYPE_ITEM_LOADED for the row at the position. */
    public int getSectionItemViewType(int position) {
        return getItemViewType(position) % VIEW_TYPE_QTY;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = new ArrayList<>(sections.values()).get(viewType / VIEW_TYPE_QTY);
        boolean header = viewType % VIEW_TYPE_QTY == VIEW_TYPE_HEADER;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? section.getHeaderResourceId() : section.getItemResourceId(), parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (Section section : sections.values()) {
            if (section.isVisible()) {
                int total = section.getSectionItemsTotal();
                if (position == start) {
                    section.onBindHeaderViewHolder(holder);
                    return;
                }
                if (position < start + total) {
                    section.onBindItemViewHolder(holder, position - start - 1);
                    return;
                }
                start += total;
            }
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    /** Redraws the item at the position within the tagged section. */
    public void notifyItemChangedInSection(String tag, int position) {
        int start = 0;
        for (Map.Entry<String, Section> entry : sections.entrySet()) {
            if (entry.getKey().equals(tag)) {
                notifyItemChanged(start + 1 + position);
                return;
            }
            if (entry.getValue().isVisible()) {
                start += entry.getValue().getSectionItemsTotal();
            }
        }
        throw new IllegalArgumentException("Invalid tag: " + tag);
    }
}
