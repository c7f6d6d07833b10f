/*
 * Holds a list of access points for a RecyclerView and routes row taps to an
 * AdapterView.OnItemClickListener. Subclasses create and bind their own view holders.
 * ClickableViewHolder turns a view click into an item click for whichever holder a subclass
 * registers as the view's click listener.
 */
package app.adapters;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.device4.AccessPoint;

public abstract class BaseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<AccessPoint> items;
    private AdapterView.OnItemClickListener itemClickListener;

    public BaseItemAdapter(List<AccessPoint> items, AdapterView.OnItemClickListener listener) {
        this.items = items;
        this.itemClickListener = listener;
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws every row.
     */
    public void setItems(List<AccessPoint> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<AccessPoint> getItems() {
        return items;
    }

    public AccessPoint getItem(int position) {
        return items.get(position);
    }

    public class ClickableViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public ClickableViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View view) {
            // The AdapterView argument is null, so listeners must not rely on it; the position is
            // the holder's current adapter position.
            itemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }
    }

}
