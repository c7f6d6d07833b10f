/*
 * Binds one schedule_day_button layout: a RelativeLayout holding a background image and a text
 * view that shows the day label. setDayLabel, or setVariable with id 1, stores the label, marks it
 * dirty and requests a rebind. executeBindings later writes the stored label into the text view
 * when either the label bit or the full-invalidate bit is set. The binding observes no fields and
 * has no included layouts, so its pending state is just its own flag word.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class ScheduleDayButtonBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the background image is found by id, in slot 2; the text view sits in slot 1 and the
     * root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView dayBackground;
    public final TextView dayText;
    private String mDayLabel;
    private final RelativeLayout mboundView0;
    /**
     * Bit 1 means the label changed and bit 2 means a full invalidation; the constructor replaces
     * the initial -1 with 2.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.day_background, 2);
    }

    public ScheduleDayButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dayBackground = (ImageView) bindings[2];
        this.dayText = (TextView) bindings[1];
        this.dayText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone makes executeBindings write the current label, even if none has been
            // set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the day label, and a non-String value fails the cast with a
        // ClassCastException. Any other id is rejected with false.
        switch (variableId) {
            case 1:
                setDayLabel((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setDayLabel(String DayLabel) {
        this.mDayLabel = DayLabel;
        synchronized (this) {
            // Setting bit 1 makes the next pass copy the stored label into the text view;
            // notifyPropertyChanged(1) separately tells property listeners.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public String getDayLabel() {
        // Returns the last label given, or null until one is set.
        return this.mDayLabel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change can mark this binding dirty.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String dayLabel = this.mDayLabel;
        // Mask 3 covers both the label bit and the full-invalidate bit. Example: right after
        // construction the flags are 2, setDayLabel makes them 3, and the next pass writes the
        // label after having reset the flags to 0.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.dayText, dayLabel);
        }
    }

    public static ScheduleDayButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScheduleDayButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ScheduleDayButtonBinding) DataBindingUtil.inflate(inflater, R.layout.schedule_day_button, root, attachToRoot, bindingComponent);
    }

    public static ScheduleDayButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ScheduleDayButtonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.schedule_day_button, null, false), bindingComponent);
    }

    public static ScheduleDayButtonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ScheduleDayButtonBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws a RuntimeException naming the tag found.
        if ("layout/schedule_day_button_0".equals(view.getTag())) {
            return new ScheduleDayButtonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
