/*
 * Binds the firmware failure layout: a linear layout root holding an inner linear layout with two
 * included button layouts, plus an image, two text views and a recycler view found by id. The two
 * included bindings are contained here and observed as local fields: tryAgainButton, a
 * CyanButtonBinding, is field 0 (bit 0x1), and doneButton, a GreenButtonBinding, is field 1 (bit
 * 0x2). Invalidation, pending checks and execution forward to both children, done button first.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentFirmwareFailureBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {

        // Eight slots: root at 0, inner layout at 1, the includes at 2 and 3 under slot 1, then
        // the id views at 4 to 7. green_button lands in slot 2 and cyan_button in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"green_button", "cyan_button"}, new int[]{2, 3}, new int[]{R.layout.green_button, R.layout.cyan_button});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.failureImage, 4);

        sViewsWithIds.put(R.id.failureHeadline, 5);

        sViewsWithIds.put(R.id.failureInfo, 6);

        sViewsWithIds.put(R.id.device_failure_recycler_view, 7);

    }

    public final RecyclerView deviceFailureRecyclerView;

    public final GreenButtonBinding doneButton;

    public final TextView failureHeadline;

    public final ImageView failureImage;

    public final TextView failureInfo;

    private final LinearLayout mboundView0;

    private final LinearLayout mboundView1;

    public final CyanButtonBinding tryAgainButton;

    private long mDirtyFlags = -1;

    public FragmentFirmwareFailureBinding(DataBindingComponent bindingComponent, View root) {

        // Two observed local fields, one per included button binding.
        super(bindingComponent, root, 2);

        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);

        this.deviceFailureRecyclerView = (RecyclerView) bindings[7];

        this.doneButton = (GreenButtonBinding) bindings[2];

        setContainedBinding(this.doneButton);

        this.failureHeadline = (TextView) bindings[5];

        this.failureImage = (ImageView) bindings[4];

        this.failureInfo = (TextView) bindings[6];

        this.mboundView0 = (LinearLayout) bindings[0];

        // Both layouts, in slots 0 and 1, have their marker tags cleared; clearing slot 0 means
        // bind cannot be repeated on this root.
        this.mboundView0.setTag(null);

        this.mboundView1 = (LinearLayout) bindings[1];

        this.mboundView1.setTag(null);

        this.tryAgainButton = (CyanButtonBinding) bindings[3];

        setContainedBinding(this.tryAgainButton);

        setRootTag(root);

        invalidateAll();

    }

    public void invalidateAll() {

        synchronized (this) {
            // The field bits are 0x1 and 0x2, so 0x4 is the invalidate-all bit.
            mDirtyFlags = 0x4L;
        }

        // Both button bindings are invalidated too, so they rebind along with this layout.
        doneButton.invalidateAll();

        tryAgainButton.invalidateAll();

        requestRebind();

    }

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;
            }
        }

        if (doneButton.hasPendingBindings()) {

            return true;
        }

        // Checked only when this binding and the done button have nothing pending.
        if (tryAgainButton.hasPendingBindings()) {

            return true;
        }

        return false;

    }

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = false;

        return variableSet;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Field numbering is the reverse of slot order: field 0 is tryAgainButton in slot 3, and
        // field 1 is doneButton in slot 2.
        switch (localFieldId) {

            case 0:

                return onChangeTryAgainButton((CyanButtonBinding) object, fieldId);

            case 1:

                return onChangeDoneButton((GreenButtonBinding) object, fieldId);

        }

        return false;

    }

    private boolean onChangeTryAgainButton(CyanButtonBinding tryAgainButton, int fieldId) {

        switch (fieldId) {

            // Field id 0 ORs in 0x1, so a pending 0x2 from the done button becomes 0x3. Other ids
            // return false.
            case 0: {

                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }

                return true;

            }

        }

        return false;

    }

    private boolean onChangeDoneButton(GreenButtonBinding doneButton, int fieldId) {

        switch (fieldId) {

            case 0: {

                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }

                return true;

            }

        }

        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        // Flags are read and reset as one step under the lock, so no change is lost between the
        // read and the reset.
        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        // The children run after this binding's flags are cleared: the done button, then the
        // try-again button.
        executeBindingsOn(doneButton);

        executeBindingsOn(tryAgainButton);

    }

    public static FragmentFirmwareFailureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public static FragmentFirmwareFailureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        return (FragmentFirmwareFailureBinding) DataBindingUtil.<FragmentFirmwareFailureBinding>inflate(inflater, com.garvefen.haiku.R.layout.fragment_firmware_failure, root, attachToRoot, bindingComponent);

    }

    public static FragmentFirmwareFailureBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    public static FragmentFirmwareFailureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates with no parent and without attaching, then bind checks the tag.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.fragment_firmware_failure, null, false), bindingComponent);

    }

    public static FragmentFirmwareFailureBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    public static FragmentFirmwareFailureBinding bind(View view, DataBindingComponent bindingComponent) {

        // Fails for views of other layouts and for a root already bound by this class, since its
        // tag was cleared.
        if (!"layout/fragment_firmware_failure_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new FragmentFirmwareFailureBinding(bindingComponent, view);

    }

}
