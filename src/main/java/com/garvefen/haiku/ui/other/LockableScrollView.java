/*
 * A ScrollView that can ignore touch input and that shows or hides a supplied ActionBar as its
 * scroll position changes. A scroll listener registered on the view tree observer is shared by the
 * constructor and setScrollingEnabled. Disabling scrolling detaches that listener and forces the
 * bar visible. Re-enabling scrolling reattaches it and resets auto-hide to on. Until setActionBar
 * is called, every show or hide is a no-op.
 */
package com.garvefen.haiku.ui.other;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;

public class LockableScrollView extends ScrollView {
    private static final String TAG = "LockableScrollView";
    private boolean debug = false;

    private ActionBar actionBar;
    private boolean touchEnabled = true;
    private boolean autoHideEnabled = true;

    /**
     * At scrollY 0 with auto-hide on, the bar is shown; any other scroll event hides it, including
     * at the top once auto-hide is off.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (getScrollY() == 0 && autoHideEnabled)
                showActionBar();
            else
                hideActionBar();
        }
    };

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    public void disableAutoHide() {
        autoHideEnabled = false;
    }

    public void enableAutoHide() {
        autoHideEnabled = true;
    }

    public void hideActionBar() {
        // Skips the call when no bar is set or it is already hidden, so repeated scroll events do
        // not re-trigger hide.
        if (actionBar != null && actionBar.isShowing()) {
            if (debug) Log.i(TAG, "Hide Support Action Bar");
            actionBar.hide();
        }
    }

    public void showActionBar() {
        // Skips the call when no bar is set or it is already showing.
        if (actionBar != null && !actionBar.isShowing()) {
            if (debug) Log.i(TAG, "Show Support Action Bar");
            actionBar.show();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Don't do anything with intercepted touch events if
        // we are not enabled
        if (!touchEnabled) {
            // Returning false lets child views keep receiving the touches instead of the scroll
            // view taking them over.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // If touch is enabled, pass the event along
            if (touchEnabled) {
                return super.onTouchEvent(ev);
            }
            // Here touchEnabled is false, so the down event is not consumed and the rest of that
            // gesture is not delivered to this view.
            return touchEnabled;
        }
        return super.onTouchEvent(ev);
    }

    public void setActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setScrollingEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
        // Every call resets auto-hide to on, which undoes an earlier disableAutoHide.
        autoHideEnabled = true;

        if (touchEnabled) {
            // Removing before adding keeps the listener from being registered twice when scrolling
            // is enabled repeatedly.
            getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        } else {
            getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            // With the listener detached, the bar would otherwise stay in whatever state the last
            // scroll left it.
            showActionBar();
        }
    }
}
