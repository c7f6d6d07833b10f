/*
 * Shows list items as rows with a leading icon, a title and a trailing icon, tags each row view
 * with its item's tag, and reports row taps to an AdapterView.OnItemClickListener. The constructor
 * copies the given choices into the adapter's own list, so later changes to the caller's list do
 * not appear. One visibility value, set through setRowVisibility, applies to every row's trailing
 * icon at its next bind.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.garvefen.haiku.R;
import app.device4.ListItem;
import app.util.HaikuUtils;

public class TaggedIconAdapter extends RecyclerView.Adapter<TaggedIconAdapter.TaggedViewHolder> {

    List<ListItem> items = new ArrayList<>();
    private Context context;
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Starts as INVISIBLE, so trailing icons stay hidden until setRowVisibility changes this
     * value.
     */
    private int visibility = View.INVISIBLE;

    public TaggedIconAdapter(Context context, List<ListItem> choices, AdapterView.OnItemClickListener listener) {
        this.context = context;
        this.itemClickListener = listener;
        items.addAll(choices);
    }

    @NonNull
    @Override
    public TaggedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new TaggedViewHolder(inflater.inflate(R.layout.image_text, parent, false));
    }

    private void bindItem(TaggedViewHolder holder, int position) {
        TaggedViewHolder.getIconView(holder).setImageDrawable(
                ContextCompat.getDrawable(context, items.get(position).getIconRes()));
        TaggedViewHolder.getTitleView(holder).setText(items.get(position).getTitle());
        // Passes the trailing icon's current drawable, taken from the layout, to
        // HaikuUtils.tintIconByState with true on every bind.
        HaikuUtils.tintIconByState(context, TaggedViewHolder.getTrailingIcon(holder).getDrawable(), true);
        TaggedViewHolder.getTrailingIcon(holder).setVisibility(visibility);
        // The tagged row is also the click target, so a listener can read the item's tag back from
        // the view it receives.
        TaggedViewHolder.getRowView(holder).setTag(items.get(position).getTag());
    }

    /**
     * Only stores the value and requests no refresh; rows already on screen keep their old
     * visibility until they are bound again.
     */
    public void setRowVisibility(int visibility) {
        this.visibility = visibility;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TaggedViewHolder holder, final int position) {
        bindItem(holder, position);
        TaggedViewHolder.getRowView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured at bind time, with a null parent and the clicked
                // row's id.
                itemClickListener.onItemClick(null, view, position, view.getId());
            }
        });
    }

    public class TaggedViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView titleView;
        private ImageView trailingIcon;
        private View rowView;

        protected TaggedViewHolder(View view) {
            super(view);
            rowView = view.findViewById(R.id.clickable_row);
            iconView = view.findViewById(R.id.icon_view);
            titleView = view.findViewById(R.id.title_text_view);
            trailingIcon = view.findViewById(R.id.trailing_icon);
        }

        static View getRowView(TaggedViewHolder holder) {
            return holder.rowView;
        }

        static ImageView getIconView(TaggedViewHolder holder) {
            return holder.iconView;
        }

        static ImageView getTrailingIcon(TaggedViewHolder holder) {
            return holder.trailingIcon;
        }

        static TextView getTitleView(TaggedViewHolder holder) {
            return holder.titleView;
        }

    }
}
