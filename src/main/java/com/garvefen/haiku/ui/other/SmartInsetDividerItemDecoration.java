/*
 * Draws a divider under RecyclerView rows and reserves its height above every row except the
 * first. Positions passed to addListPositionToIgnore get no divider. For a
 * TaggedSectionedRecyclerViewAdapter the visible rows are walked bottom to top, and each row's
 * view type and tag are compared with the row below it, held in two fields, to decide whether to
 * drop its divider or move its left edge to a per-tag inset.
 */
package com.garvefen.haiku.ui.other;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.garvefen.haiku.ui.adapters.TaggedSectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SmartInsetDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = SmartInsetDividerItemDecoration.class.getSimpleName();
    private boolean mLoggingOn = false;
    private Drawable mDivider;
    private int mDefaultInset;
    private List<Integer> mIgnoreItemDecorationList;
    /**
     * Left inset per tag, used in place of mDefaultInset; null with the two-argument constructor,
     * which leaves every divider at the default inset.
     */
    private Map<String, Integer> mInsetMap;
    /**
     * Tag and view type of the row last handled in the current bottom-to-top pass.
     */
    private String mLastItemTag;
    private int mLastItemViewType;

    public SmartInsetDividerItemDecoration(Drawable divider, int defaultInset) {
        mDivider = divider;
        mDefaultInset = defaultInset;
        mIgnoreItemDecorationList = new ArrayList<>();
    }

    public SmartInsetDividerItemDecoration(Drawable divider, int defaultInset,
                                           Map<String, Integer> insetMap) {
        this(divider, defaultInset);
        mInsetMap = insetMap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Skip adding space between items if the item is the first table row
        super.getItemOffsets(outRect, view, parent, state);
        // The divider drawn under one row sits in this gap above the next row, so both use the
        // divider's intrinsic height.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Expects a LinearLayoutManager; a child's adapter position is taken as its child index
        // plus the first visible position.
        int firstVisibleItemIndex = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter instanceof TaggedSectionedRecyclerViewAdapter) {
            drawDividerBoundsForSectionedParent(canvas, parent, ((TaggedSectionedRecyclerViewAdapter) adapter));
        } else {
            // The last visible child is left out, so no divider is drawn under the bottom row on
            // screen.
            for (int i = 0; i < parent.getChildCount() - 1; i++) {
                if (!mIgnoreItemDecorationList.contains(i + firstVisibleItemIndex)) {
                    mDivider.setBounds(
                            getDefaultDividerBoundsFromParentAndChild(parent, parent.getChildAt(i)));
                    mDivider.draw(canvas);
                }
            }
        }
    }

    private void drawDividerBoundsForSectionedParent(Canvas canvas, RecyclerView parent,
                                                     TaggedSectionedRecyclerViewAdapter adapter) {
        int firstVisibleItemIndex = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int childCount = parent.getChildCount();

        // Iterate backwards so the last item gets processed first.
        mLastItemViewType = -1;
        // Clearing the previous-row state means the bottom row can never count as matching.
        mLastItemTag = null;
        // The bottom child is still processed so its type and tag seed the comparison for the row
        // above it, but the check before drawing keeps a divider from being drawn under it.
        for (int i = childCount - 1; i >= 0; i--) {
            if (!mIgnoreItemDecorationList.contains(i + firstVisibleItemIndex)) {
                Rect bounds = getDefaultDividerBoundsFromParentAndChild(parent, parent.getChildAt(i));
                int itemPosition = i + firstVisibleItemIndex;
                // The adapter lookups can throw IndexOutOfBoundsException for a position; that row
                // is then skipped and logged only when mLoggingOn is true.
                try {
                    int itemViewType = adapter.getSectionItemViewType(itemPosition);
                    String itemTag = adapter.getTagForPosition(i + firstVisibleItemIndex);
                    bounds = getSectionedDividerBounds(bounds, itemViewType, itemTag);
                    if (bounds != null) {
                        // Draw the divider
                        if (i < childCount - 1) {
                            mDivider.setBounds(bounds);
                            mDivider.draw(canvas);
                        }
                    }
                } catch (IndexOutOfBoundsException ex) {
                    if (mLoggingOn) Log.e(TAG, ex.getMessage());
                }
            }
        }
    }

    private Rect getDefaultDividerBoundsFromParentAndChild(RecyclerView parent,
                                                           View child) {
        RecyclerView.LayoutParams params = ((RecyclerView.LayoutParams) child.getLayoutParams());
        int childBottom = child.getBottom() + params.bottomMargin;
        // The divider runs from the left padding plus the default inset to the right padding edge,
        // starting just below the child's bottom margin.
        return new Rect(parent.getPaddingLeft() + mDefaultInset, childBottom,
                parent.getWidth() - parent.getPaddingRight(), childBottom + mDivider.getIntrinsicHeight());
    }

    private Rect getSectionedDividerBounds(Rect defaultBounds, int itemViewType, String itemTag) {
        Rect updatedBounds = new Rect(defaultBounds);
        boolean sameTagAndType = false;

        // See if we're on items that should be in the same "section" based on tag.
        // Assumes tag will be non-null for any sections we care to compare, which seems
        // fairly reasonable.
        if (itemViewType == mLastItemViewType && TextUtils.equals(itemTag, mLastItemTag)) {
            // The stored values belong to the row below this one, which the bottom-to-top walk
            // handled just before.
            sameTagAndType = true;
        }

        // Update last item properties
        mLastItemViewType = itemViewType;
        mLastItemTag = itemTag;

        // Adjust the bounds for each type of item differently
        switch (itemViewType) {
            // Rows of view type 0 get no divider at all.
            case 0:
                updatedBounds = null;
                break;
            // A type 2 row whose row below has a different type or tag keeps the default inset.
            case 2:
                // Only consider adjusting the left inset if the last item we saw was also
                // in the same section.
                if (sameTagAndType) {
                    // If there is an entry for _this_ tag in the left inset map,
                    // adjust the default.
                    if (mInsetMap != null && mInsetMap.containsKey(itemTag)) {
                        // The map value replaces the default inset instead of adding to it: with
                        // left padding 0, a default of 16 and a map entry of 72, left becomes 16 +
                        // (72 - 16) = 72.
                        updatedBounds.left += (mInsetMap.get(itemTag) - mDefaultInset);
                    }
                }
                break;
            default:
                // No changes needed
                break;
        }
        return updatedBounds;
    }

    /**
     * Positions are adapter positions.
     */
    public void addListPositionToIgnore(int pos) {
        mIgnoreItemDecorationList.add(pos);
    }
}
