package app.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import s3.a_2;
import s3.b_2;

public class SectionListAdapter extends b_2 {

    public String getSectionKey(int position) {
        int count = 0;
        // Walks the visible sections, summing their item counts, to find the one holding the position
        for (Map.Entry<String, a_2> entry : J().entrySet()) {
            String sectionName = entry.getKey();
            a_2 section = entry.getValue();
            if (!section.p()) continue;
            int numberOfItems = section.l();
            // The range count to count+numberOfItems-1 is inclusive. With visible sections of 3
            // and 2 items, position 3 falls in the second. A section with no items never matches.
            if (position >= count && position <= count + numberOfItems - 1) return sectionName;
            count += numberOfItems;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    @Override
    public void s(@NonNull RecyclerView.ViewHolder holder){
        // Stops any running animation so a reused row doesn't carry it.
        holder.itemView.clearAnimation();
        super.s(holder);
    }

}
