/*
 * Binds the fan selection screen. A root linear layout holds a secondary layout containing a
 * previous button and a next button, each included from its own button layout. An icon, a text
 * view, a divider, a radio group and an inner container are found by id. Only the two button
 * bindings are observed: field 0 changes in them set bits in mDirtyFlags, and each binding pass
 * just runs those two children. Instances are built from fragment_account_select_fan through the
 * static inflate and bind methods.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentAccountSelectFanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 the secondary layout, 2 and 3 the buttons, and 4 to 8 the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit under slot 1, with green_button in slot 2 and cyan_button in slot 3.
        sIncludes.setIncludes(1, new String[]{"green_button", "cyan_button"}, new int[]{2, 3}, new int[]{R.layout.green_button, R.layout.cyan_button});
        sViewsWithIds = new SparseIntArray();
        // The views below are located by resource id; the number after each id is its slot.
        sViewsWithIds.put(R.id.image_and_text_container, 4);
        sViewsWithIds.put(R.id.fan_icon, 5);
        sViewsWithIds.put(R.id.info_text, 6);
        sViewsWithIds.put(R.id.list_divider, 7);
        sViewsWithIds.put(R.id.radio_group, 8);
    }

    @NonNull
    public final ImageView fanIcon;
    @NonNull
    public final LinearLayout imageAndTextContainer;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final View listDivider;
    @NonNull
    public final CyanButtonBinding nextButton;
    @NonNull
    public final GreenButtonBinding previousButton;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Bit 1 means the next button changed, bit 2 the previous button, and bit 4 a full invalidate.
     * Zero means nothing is pending.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout secondaryLayout;

    public FragmentAccountSelectFanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields, one for each button binding.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.fanIcon = (ImageView) bindings[5];
        this.imageAndTextContainer = (LinearLayout) bindings[4];
        this.infoText = (TextView) bindings[6];
        this.listDivider = (View) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (LinearLayout) bindings[1];
        // Slot 1 is the parent of both includes, and its tag is cleared just as the root's is.
        this.secondaryLayout.setTag(null);
        // The next button is the cyan include in slot 3; the previous button is the green include
        // in slot 2.
        this.nextButton = (CyanButtonBinding) bindings[3];
        this.setContainedBinding(this.nextButton);
        this.previousButton = (GreenButtonBinding) bindings[2];
        this.setContainedBinding(this.previousButton);
        this.radioGroup = (RadioGroup) bindings[8];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Overwrites any pending bits with 4, invalidates the previous button and then the next
     * button, and requests a rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.previousButton.invalidateAll();
        this.nextButton.invalidateAll();
        this.requestRebind();
    }

    /**
     * Checks this binding's own bits first, then the previous button, then the next button,
     * stopping at the first that reports pending work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.previousButton.hasPendingBindings() || this.nextButton.hasPendingBindings();
    }

    /**
     * The layout has no variables, so every id gets false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Local id 0 is the next button and 1 is the previous button, the reverse of the order used in
     * invalidateAll and executeBindings. For example, a field 0 change in the previous button
     * arrives as (1, binding, 0) and ORs in 2. The flags go from 0 to 2, and hasPendingBindings
     * stays true until executeBindings resets them.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeNextButton((CyanButtonBinding)object, fieldId);
            case 1:
                return this.onChangePreviousButton((GreenButtonBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field 0 counts: it sets bit 1 and returns true, and any other field returns false.
     */
    private boolean onChangeNextButton(CyanButtonBinding NextButton, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Only field 0 counts: it sets bit 2 and returns true, and any other field returns false.
     */
    private boolean onChangePreviousButton(GreenButtonBinding PreviousButton, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 2L;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Resets the flags under the lock, then runs the previous button's bindings before the next
     * button's. The icon, text, divider and radio group receive no bound values here.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.previousButton);
        executeBindingsOn(this.nextButton);
    }

    @NonNull
    public static FragmentAccountSelectFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountSelectFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching only when attachToRoot is true.
        return (FragmentAccountSelectFanBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_account_select_fan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAccountSelectFanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountSelectFanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates a detached root, so bind can then check its tag.
        View root = inflater.inflate(R.layout.fragment_account_select_fan, (ViewGroup)null, false);
        return bind(root, bindingComponent);
    }

    @NonNull
    public static FragmentAccountSelectFanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAccountSelectFanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the tag it found unless the view is the root of
        // fragment_account_select_fan.
        if (!"layout/fragment_account_select_fan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentAccountSelectFanBinding(bindingComponent, view);
        }
    }
}
