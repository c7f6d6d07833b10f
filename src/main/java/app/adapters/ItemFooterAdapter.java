/*
 * Lists access points by network name and signal icon, then appends one footer row that shows an
 * add label and uses a separate click listener. The footer sits at the position equal to the list
 * size, so the item count is the list size plus one, and every earlier position maps straight to a
 * list index. onCreateViewHolder stores each inflated binding in a field that the matching holder
 * constructor reads, so a holder must be built right after its inflate. Item rows forward taps to
 * the base item listener.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.garvefen.haiku.R;
import app.databinding.ImageTextBindingBase;
import app.databinding.RelativeTextBindingBase;
import app.device4.AccessPoint;

public class ItemFooterAdapter extends BaseItemAdapter {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    private Context context;
    private View.OnClickListener clickListener;
    private ImageTextBindingBase itemBinding;
    private RelativeTextBindingBase footerBinding;

    public ItemFooterAdapter(Context context, List<AccessPoint> items,
                             AdapterView.OnItemClickListener itemListener, View.OnClickListener clickListener) {
        super(items, itemListener);
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * With three items, positions 0 to 2 are items and 3 is the footer; an empty list shows only
     * the footer at position 0.
     */
    private boolean isFooterPosition(int position) {
        return position == getItems().size();
    }

    @Override
    public int getItemCount() {
        return getItems().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return isFooterPosition(position) ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ItemViewHolder) {
            AccessPoint item = super.getItem(position);
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            holder.titleView.setText(item.getNetworkName());
            holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, item.getSignalIconRes()));

        } else if (viewHolder instanceof FooterViewHolder) {
            // Sets the label and the footer click listener through the stored footer binding each
            // time the footer is bound.
            footerBinding.textView.setText(R.string.details_add);
            footerBinding.relativeLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                itemBinding = DataBindingUtil.inflate(inflater, R.layout.image_and_header_control, parent, false);
                viewHolder = new ItemViewHolder(itemBinding.getRoot());
                break;
            case VIEW_TYPE_FOOTER:
                footerBinding = DataBindingUtil.inflate(inflater, R.layout.device_settings_list_item, parent, false);
                viewHolder = new FooterViewHolder(footerBinding.getRoot());
                break;
            default:
                // getItemViewType only returns the two codes above, so any other type reaching
                // here is rejected.
                throw new RuntimeException("View type " + viewType + " unexpected");
        }
        return viewHolder;
    }

    public class ItemViewHolder extends ClickableViewHolder {
        ImageView iconView;
        TextView titleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleView = itemBinding.titleText;
            iconView = itemBinding.leftIcon;
        }
    }

    public class FooterViewHolder extends ClickableViewHolder {
        View footerView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            footerView = footerBinding.relativeLayout;
        }
    }

}
