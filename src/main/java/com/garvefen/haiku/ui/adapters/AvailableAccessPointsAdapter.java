/*
 * Shows a list of access points followed by one extra footer row in a RecyclerView. Normal rows
 * show the network name and the wifi drawable that the access point reports. The footer shows a
 * fixed label and sends clicks on its container to a separate footer listener. Clicks on normal
 * rows go through BaseViewHolder to the item listener with the row position. Both view holders
 * read their views from a binding field that is set just before they are constructed, so each
 * inflation must stay paired with creating its holder.
 */
package com.garvefen.haiku.ui.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.DeviceSettingsListItemBinding;
import com.garvefen.haiku.databinding.ImageAndHeaderControlBinding;
import com.garvefen.haiku.models.AccessPoint;

import java.util.List;

public class AvailableAccessPointsAdapter extends BaseAccessPointsAdapter {
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_FOOTER = 2;
    private Context mContext;
    /**
     * Binding from the most recent normal-row inflation. AvailableAccessPointsViewHolder's
     * constructor reads header and leftImage from it, so it must be assigned before that holder is
     * created.
     */
    private ImageAndHeaderControlBinding mBinding;
    private View.OnClickListener mOnFooterClickListener;
    /**
     * Binding from the most recent footer inflation. FooterViewHolder's field initializer and
     * onBindViewHolder both read it.
     */
    private DeviceSettingsListItemBinding mFooterBinding;

    public AvailableAccessPointsAdapter(Context mContext, List<AccessPoint> accessPointList,
                                        AdapterView.OnItemClickListener onItemClickListener,
                                        View.OnClickListener onFooterClickListener) {
        super(accessPointList, onItemClickListener);
        this.mContext = mContext;
        this.mOnFooterClickListener = onFooterClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.image_and_header_control, parent, false);
                holder = new AvailableAccessPointsViewHolder(mBinding.getRoot());
                break;
            case VIEW_TYPE_FOOTER:
                mFooterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.device_settings_list_item, parent, false);
                holder = new FooterViewHolder(mFooterBinding.getRoot());
                break;
            default:
                // getItemViewType only returns VIEW_TYPE_NORMAL or VIEW_TYPE_FOOTER, so any other
                // value fails at once.
                throw new RuntimeException("View type " + viewType + " unexpected");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AvailableAccessPointsViewHolder) {
            // Only normal rows reach here, so position is below the list size and getItem stays in
            // range.
            AccessPoint accessPoint = super.getItem(position);
            ((AvailableAccessPointsViewHolder) holder).mAvailableAccessPointTextView.setText(accessPoint.getNetworkName());
            ((AvailableAccessPointsViewHolder) holder).mImageView.setImageDrawable(ContextCompat.getDrawable(mContext, accessPoint.getWifiDrawableIdFromRssiValue()));
        } else if (holder instanceof FooterViewHolder) {
            // The footer is bound through mFooterBinding rather than through the holder. Its label
            // and listener are the same on every bind.
            mFooterBinding.deviceSettingsListName.setText(R.string.other_with_ellipse);
            mFooterBinding.deviceSettingsListContainerView.setOnClickListener(mOnFooterClickListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? VIEW_TYPE_FOOTER : VIEW_TYPE_NORMAL;
    }

    private boolean isFooter(int position) {
        // The footer sits at index size, one past the last access point. With 3 access points,
        // positions 0 to 2 are normal rows and position 3 is the footer. An empty list shows only
        // the footer, at position 0.
        return position == getAccessPointList().size();
    }

    @Override
    public int getItemCount() {
        // One extra row at the end for the footer
        return getAccessPointList().size() + 1;
    }

    public class AvailableAccessPointsViewHolder extends BaseViewHolder {
        TextView mAvailableAccessPointTextView;
        ImageView mImageView;

        public AvailableAccessPointsViewHolder(View itemView) {
            super(itemView);
            // Registers the holder as the row's click listener, so a tap reaches
            // BaseViewHolder.onClick.
            itemView.setOnClickListener(this);
            mAvailableAccessPointTextView = mBinding.header;
            mImageView = mBinding.leftImage;
        }
    }

    public class FooterViewHolder extends BaseViewHolder {
        /**
         * Instance initializers run right after super(itemView), so this captures the container
         * from the footer binding that was just inflated.
         */
        View mContainer = mFooterBinding.deviceSettingsListContainerView;

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        public View getContainer() {
            return mContainer;
        }
    }
}
