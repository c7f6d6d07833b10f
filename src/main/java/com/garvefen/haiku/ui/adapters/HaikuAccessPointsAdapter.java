/*
 * Shows access points in a RecyclerView. For each row, the display name comes from the shared
 * AccessPointHelper instance and the icon comes from the access point. Row clicks reach the item
 * listener through BaseViewHolder. The context comes from each inflated row, so onCreateViewHolder
 * must run before any bind, which is the order RecyclerView uses.
 */
package com.garvefen.haiku.ui.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.ListHaikuAccessPointBinding;
import com.garvefen.haiku.models.AccessPoint;
import com.garvefen.haiku.ui.other.AccessPointHelper;

import java.util.List;

public class HaikuAccessPointsAdapter extends BaseAccessPointsAdapter {
    private Context mContext;
    private ListHaikuAccessPointBinding mListHaikuAccessPointBinding;

    public HaikuAccessPointsAdapter(List<AccessPoint> accessPointList,
                                    AdapterView.OnItemClickListener onItemClickListener) {
        super(accessPointList, onItemClickListener);
    }

    @Override
    public HaikuAccessPointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mListHaikuAccessPointBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.list_haiku_access_point, parent, false);
        // The constructor takes no context, so it is taken from the inflated view.
        // onBindViewHolder relies on this value having been set.
        mContext = mListHaikuAccessPointBinding.haikuDeviceAccessPointImageView.getContext();
        View view = mListHaikuAccessPointBinding.getRoot();
        return new HaikuAccessPointViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccessPoint accessPoint = super.getItem(position);
        // The helper is one shared instance. bindToAccessPoint is called first on each bind, and
        // getPrettyNetworkName is read only after the helper has been bound to this row's access
        // point.
        AccessPointHelper accessPointHelper = AccessPointHelper.getInstance();
        accessPointHelper.bindToAccessPoint(accessPoint, mContext);
        ((HaikuAccessPointViewHolder) holder).mHaikuDeviceAccessPointTextView.setText(accessPointHelper.getPrettyNetworkName(mContext));
        ((HaikuAccessPointViewHolder) holder).mHaikuDeviceAccessPointImageView.setImageResource(accessPoint.getIconResourceId());
    }

    public class HaikuAccessPointViewHolder extends BaseViewHolder {
        TextView mHaikuDeviceAccessPointTextView;
        ImageView mHaikuDeviceAccessPointImageView;

        public HaikuAccessPointViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            // Reads the binding that onCreateViewHolder assigned just before constructing this
            // holder.
            mHaikuDeviceAccessPointTextView = mListHaikuAccessPointBinding.haikuDeviceAccessPointTextView;
            mHaikuDeviceAccessPointImageView = mListHaikuAccessPointBinding.haikuDeviceAccessPointImageView;
        }
    }
}
