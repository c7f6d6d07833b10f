/*
 * Common base for the access-point RecyclerView adapters. It keeps the access point list and an
 * item-click listener, and supplies a view holder that reports clicks by adapter position.
 * Subclasses create and bind the rows and may change the item count.
 */
package com.garvefen.haiku.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.garvefen.haiku.models.AccessPoint;

import java.util.List;

public abstract class BaseAccessPointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<AccessPoint> mAccessPointList;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public BaseAccessPointsAdapter(List<AccessPoint> accessPointList, AdapterView.OnItemClickListener onItemClickListener) {
        this.mAccessPointList = accessPointList;
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the given list by reference without copying it, then redraws every row.
     */
    public void updateAccessPoints(List<AccessPoint> accessPointList) {
        this.mAccessPointList = accessPointList;
        notifyDataSetChanged();
    }

    public AccessPoint getItem(int position) {
        return mAccessPointList.get(position);
    }

    public List<AccessPoint> getAccessPointList() {
        return mAccessPointList;
    }

    @Override
    public int getItemCount() {
        return mAccessPointList.size();
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View view) {
            // The parent is passed as null and the clicked view's id is passed as the row id.
            // getAdapterPosition gives the holder's current position, which can be
            // RecyclerView.NO_POSITION.
            mOnItemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }
    }
}
