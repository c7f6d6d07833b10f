/*
 * Draws horizontal divider lines under RecyclerView rows and reserves space above each row but the
 * first. Positions passed to hidePosition get no divider. With a SectionListAdapter, rows are
 * walked bottom-up and each divider is adjusted by the row's section view type and key. Type 0
 * rows get none. A type 2 row whose row below has the same type and key gets its left edge moved
 * by extraInsets. Other adapters get a plain divider under every visible row except the last.
 */
package app.haiku;

import app.adapters.SectionListAdapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = DividerDecoration.class.getSimpleName();
    private Drawable divider;
    private int insetLeft;
    /**
     * Adapter positions to skip; adding one twice is harmless because only contains is used.
     */
    private List<Integer> hiddenPositions;
    private Map<String, Integer> extraInsets;
    private boolean debugEnabled = false;
    /**
     * lastPosition and lastKey hold the view type and section key of the row inspected just before
     * in the current bottom-up pass, and they are reset at the start of each pass.
     */
    private int lastPosition;
    private String lastKey;

    public DividerDecoration(Drawable divider, int insetLeft) {
        this.divider = divider;
        this.insetLeft = insetLeft;
        hiddenPositions = new ArrayList<>();
    }

    public DividerDecoration(Drawable divider, int insetLeft, Map<String, Integer> extraInsets) {
        this(divider, insetLeft);
        this.extraInsets = extraInsets;
    }

    private void drawSectionDividers(Canvas canvas, RecyclerView parent, SectionListAdapter mAdapter) {
        // Child index i stands for adapter position headerOffset + i.
        int headerOffset = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int childCount = parent.getChildCount();
        lastPosition = -1;
        lastKey = null;
        // Walking bottom-up lets computeInsets compare each row with the row below it.
        for (int i = childCount - 1; i >= 0; i--) {
            // A hidden row is skipped without updating lastPosition or lastKey, so the next row up
            // is compared with the row below the hidden one.
            if (hiddenPositions.contains(headerOffset + i)) {
                continue;
            }

            Rect bounds = getDividerBounds(parent, parent.getChildAt(i));
            try {
                // computeInsets also runs for the last child, even though that child gets no
                // divider, so its type and key seed the comparison for the row above.
                Rect newInsets = computeInsets(bounds, mAdapter.getSectionItemViewType(headerOffset + i), mAdapter.getSectionKey(headerOffset + i));
                if (newInsets != null && i < childCount - 1) {
                    divider.setBounds(newInsets);
                    divider.draw(canvas);
                }
            } catch (IndexOutOfBoundsException e) {
                if (debugEnabled) Log.e(TAG, e.getMessage());
            }
        }
    }

    private Rect getDividerBounds(RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        // The divider starts just below the child's bottom margin, is as tall as the drawable's
        // intrinsic height and spans from the left padding plus insetLeft to the right padding.
        int top = child.getBottom() + params.bottomMargin;
        return new Rect(
                parent.getPaddingLeft() + insetLeft,
                top,
                parent.getWidth() - parent.getPaddingRight(),
                top + divider.getIntrinsicHeight()
        );
    }

    private Rect computeInsets(Rect bounds, int position, String key) {
        Rect newInsets = new Rect(bounds);
        // This must be computed before the fields are overwritten just below.
        boolean lastSectionMatch = position == lastPosition && TextUtils.equals(key, lastKey);
        lastPosition = position;
        lastKey = key;
        switch (position) {
            case 0:
                return null;
            case 2:
                if (lastSectionMatch && extraInsets != null && extraInsets.containsKey(key)) {
                    // extraInsets values are absolute left insets, so insetLeft is subtracted:
                    // insetLeft 16 and an extra value of 72 move the left edge right by 56.
                    newInsets.left += extraInsets.get(key) - insetLeft;
                }
                break;
            default:
                break;
        }
        return newInsets;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Don't draw line for first item.
        if (parent.getChildAdapterPosition(view) != 0) {
            // The top offset equals the divider height, leaving room for the line drawn under the
            // row above.
            outRect.top = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int headerOffset = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        RecyclerView.Adapter mAdapter = parent.getAdapter();
        // Section adapters take their own drawing path and skip the plain loop.
        if (mAdapter instanceof SectionListAdapter) {
            drawSectionDividers(c, parent, (SectionListAdapter) mAdapter);
            return;
        }

        // Draw dividers for all parent's children except the last one
        int childCount = parent.getChildCount();
        // The bound childCount - 1 leaves the last visible row without a divider; with zero or one
        // child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            // skip hidden items
            if (hiddenPositions.contains(headerOffset + i)) {
                continue;
            }
            divider.setBounds(getDividerBounds(parent, parent.getChildAt(i)));
            divider.draw(c);
        }
    }

    public void hidePosition(int position) {
        hiddenPositions.add(position);
    }
}
