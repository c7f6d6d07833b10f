/*
 * Binds the fail-to-join layout: a view switcher root that holds one included progress control
 * layout, plus five views found by id (two text views, an image and two buttons). The included
 * binding is contained in this one and watched as local field 0, whose bit 0x1 is set when it
 * reports field id 0. Invalidation, pending checks and execution each forward to that child after
 * handling this binding's own flags.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.garvefen.haiku.R;

public class FragmentFailToJoinBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {

        // Seven slots: the root switcher at 0, the include at 1 directly under slot 0, and the
        // views found by id at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"device_connect_progress_control"}, new int[]{1}, new int[]{R.layout.device_connect_progress_control});

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.title, 2);

        sViewsWithIds.put(R.id.subheader, 3);

        sViewsWithIds.put(R.id.warningImage, 4);

        sViewsWithIds.put(R.id.tryAgainButton, 5);

        sViewsWithIds.put(R.id.skipButton, 6);

    }

    public final DeviceConnectProgressControlBinding deviceConnectProgressControl;

    public final ViewSwitcher failToJoinSwitcher;

    public final Button skipButton;

    public final TextView subheader;

    public final TextView title;

    public final Button tryAgainButton;

    public final ImageView warningImage;

    private long mDirtyFlags = -1;

    public FragmentFailToJoinBinding(DataBindingComponent bindingComponent, View root) {

        // One observed local field, the included progress control binding.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.deviceConnectProgressControl = (DeviceConnectProgressControlBinding) bindings[1];

        setContainedBinding(this.deviceConnectProgressControl);

        this.failToJoinSwitcher = (ViewSwitcher) bindings[0];

        // Clears the layout marker tag on the root, so bind cannot be run twice on this view.
        this.failToJoinSwitcher.setTag(null);

        this.skipButton = (Button) bindings[6];

        this.subheader = (TextView) bindings[3];

        this.title = (TextView) bindings[2];

        this.tryAgainButton = (Button) bindings[5];

        this.warningImage = (ImageView) bindings[4];

        setRootTag(root);

        invalidateAll();

    }

    public void invalidateAll() {

        synchronized (this) {
            // There is one field bit, 0x1, so the invalidate-all bit is 0x2.
            mDirtyFlags = 0x2L;
        }

        // Invalidating the child as well makes the next pass refresh the included progress views
        // too.
        deviceConnectProgressControl.invalidateAll();

        requestRebind();

    }

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;
            }
        }

        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (deviceConnectProgressControl.hasPendingBindings()) {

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

        // Only local field 0 exists; any other id falls through to false.
        switch (localFieldId) {

            case 0:

                return onChangeDeviceConnectProgressControl((DeviceConnectProgressControlBinding) object, fieldId);

        }

        return false;

    }

    private boolean onChangeDeviceConnectProgressControl(DeviceConnectProgressControlBinding deviceConnectProgressControl, int fieldId) {

        switch (fieldId) {

            // Field id 0 from the child ORs in 0x1 and returns true, so flags of 0 become 0x1.
            // Other ids return false.
            case 0: {

                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }

                return true;

            }

        }

        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Copying and zeroing inside the lock means a change that arrives after this point is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;
        }

        // Runs the child's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(deviceConnectProgressControl);

    }

    public static FragmentFailToJoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public static FragmentFailToJoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        // DataBindingUtil inflates under the given parent and returns the binding for the root.
        return (FragmentFailToJoinBinding) DataBindingUtil.<FragmentFailToJoinBinding>inflate(inflater, com.garvefen.haiku.R.layout.fragment_fail_to_join, root, attachToRoot, bindingComponent);

    }

    public static FragmentFailToJoinBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    public static FragmentFailToJoinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates detached, with no parent, and relies on bind to check the root's tag.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.fragment_fail_to_join, null, false), bindingComponent);

    }

    public static FragmentFailToJoinBinding bind(View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    public static FragmentFailToJoinBinding bind(View view, DataBindingComponent bindingComponent) {

        // Any tag other than this layout's marker, null included, throws RuntimeException with the
        // tag in the message.
        if (!"layout/fragment_fail_to_join_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        }

        return new FragmentFailToJoinBinding(bindingComponent, view);

    }

}
