/*
 * Shows rows made of a left image, a text and a right image, one row per GenericImageWithText
 * item. The adapter copies the given items into its own list and binds the image, text and tag for
 * each row. One shared visibility is applied to every row's right image. Clicks on a row's
 * container go to the item listener with the bound position, and the container carries the item's
 * tag.
 */
package com.garvefen.haiku.ui.adapters;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.GenericImageWithText;
import com.garvefen.haiku.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GenericImageWithTextListAdapter extends RecyclerView.Adapter<GenericImageWithTextListAdapter.ImageWithTextViewHolder> {

    /**
     * The adapter's own list: later changes to the caller's list do not reach it.
     */
    List<GenericImageWithText> mList = new ArrayList<>();
    private Context mContext;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    /**
     * Starts as INVISIBLE, which hides the right image but keeps its space, unlike GONE.
     */
    private int mRightImageVisibility = View.INVISIBLE;

    public GenericImageWithTextListAdapter(Context context, List<GenericImageWithText> list, AdapterView.OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mOnItemClickListener = onItemClickListener;
        // addAll copies the item references into mList. Passing a null list throws
        // NullPointerException here.
        mList.addAll(list);
    }

    @Override
    public ImageWithTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageWithTextViewHolder(
                LayoutInflater.from(mContext)
                        .inflate(R.layout.image_and_header_control, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageWithTextViewHolder imageWithTextViewHolder, final int position) {
        updateItem(imageWithTextViewHolder, position);

        // Each bind replaces the previous listener, which captures the position of this bind.
        imageWithTextViewHolder.getContainerView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(null, v, position, v.getId());
            }
        });
    }

    private void updateItem(ImageWithTextViewHolder holder, int position) {
        holder.getLeftImageView().setImageDrawable(ContextCompat.getDrawable(mContext, mList.get(position).getImgResId()));
        holder.getTextView().setText(mList.get(position).getText());
        // The right image keeps the drawable from the layout. Only its drawable state and its
        // visibility are changed on each bind.
        Utils.setDrawableOnState(mContext, holder.mRightImageView.getDrawable(), true);
        holder.mRightImageView.setVisibility(mRightImageVisibility);
        // The click listener receives the container as its view, so tagging the container lets the
        // listener read the item's tag.
        holder.getContainerView().setTag(mList.get(position).getTag());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Takes a View visibility constant and applies it on each row's next bind. Rows already bound
     * keep the old value until they are rebound.
     */
    public void setRightImageVisibility(int visibility) {
        mRightImageVisibility = visibility;
    }

    public GenericImageWithText getItem(int position) {
        return mList.get(position);
    }

    public class ImageWithTextViewHolder extends RecyclerView.ViewHolder {

        private View mContainerView;
        private ImageView mLeftImageView;
        private TextView mTextView;
        private ImageView mRightImageView;

        protected ImageWithTextViewHolder(View itemView) {
            super(itemView);
            this.mContainerView = itemView.findViewById(R.id.image_and_header_container);
            this.mLeftImageView = (ImageView) itemView.findViewById(R.id.leftImage);
            this.mTextView = (TextView) itemView.findViewById(R.id.header);
            this.mRightImageView = (ImageView) itemView.findViewById(R.id.rightImage);
        }

        public View getContainerView() {
            return mContainerView;
        }

        public ImageView getLeftImageView() {
            return mLeftImageView;
        }

        public TextView getTextView() {
            return mTextView;
        }
    }
}
