/*
 * Extends the sectioned RecyclerView adapter so a flat position can be mapped back to the key of
 * its section. Animations are also cleared on rows leaving the window.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

public class SectionListAdapter extends SectionedRecyclerViewAdapter {

    public String getSectionKey(int position) {
        int count = 0;
        // Walks the visible sections, summing their item counts, to find the one holding the position
        for (Map.Entry<String, Section> entry : getSectionsMap().entrySet()) {
            String sectionName = entry.getKey();
            Section section = entry.getValue();
            if (!section.isVisible()) continue;
            int numberOfItems = section.getSectionItemsTotal();
            // For sections A with 3 items and B with 2, positions 0–2 give "A", 3–4 give "B", and
            // 5 falls through to the exception. Hidden sections are skipped and do not count.
            if (position >= count && position <= count + numberOfItems - 1) return sectionName;
            count += numberOfItems;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder){
        // This stops a detached row from staying mid-animation when it is recycled.
        holder.itemView.clearAnimation();
        super.onViewDetachedFromWindow(holder);
    }

}
