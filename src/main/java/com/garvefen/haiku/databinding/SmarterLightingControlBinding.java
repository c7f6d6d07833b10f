/*
 * Wraps the views of the smarter_lighting_control layout as typed fields (container, info image,
 * switch and title) and holds one Room variable. Every static inflate and bind overload ends in
 * the constructor, either through bind after a tag check or through DataBindingUtil. The
 * constructor maps the views into a four-slot array and then calls invalidateAll, which sets the
 * dirty flags and requests a rebind. executeBindings later clears those flags, and
 * hasPendingBindings reads them under the same lock.
 */
package com.garvefen.haiku.databinding;

import android.view.View;

import com.garvefen.haiku.R;

public class SmarterLightingControlBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view's resource id to its slot in the array that mapBindings fills. Slot 0
     * holds the root, which is not listed here, so the ids take slots 1 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smarterLightingTitle, 1);
        sViewsWithIds.put(R.id.smarter_lighting_info_image, 2);
        sViewsWithIds.put(R.id.smarterLightingSwitch, 3);
    }
    // views
    public final android.widget.RelativeLayout smarterLightingControlContainer;
    public final android.widget.ImageView smarterLightingInfoImage;
    public final android.widget.Switch smarterLightingSwitch;
    public final android.widget.TextView smarterLightingTitle;
    // variables
    private com.garvefen.haiku.models.Room mRoom;

    public SmarterLightingControlBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 covers the root plus the three ids in sViewsWithIds. Each cast below assumes
        // the layout has that widget type at that slot, otherwise a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.smarterLightingControlContainer = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the root once the views are mapped; bind compared against that
        // tag value.
        this.smarterLightingControlContainer.setTag(null);
        this.smarterLightingInfoImage = (android.widget.ImageView) bindings[2];
        this.smarterLightingSwitch = (android.widget.Switch) bindings[3];
        this.smarterLightingTitle = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every earlier bit with 0x2. hasPendingBindings then returns true
                // until executeBindings sets the flags back to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Variable id 4 is cast to Room, passed to setRoom, and reported as handled. Any other id
        // falls through and returns false.
        switch (variableId) {
            // room variable
            case 4 :
                setRoom((com.garvefen.haiku.models.Room) variable);
                return true;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, so this call does
     * not refresh any view.
     */
    public void setRoom(com.garvefen.haiku.models.Room Room) {
        this.mRoom = Room;
    }
    public com.garvefen.haiku.models.Room getRoom() {
        return mRoom;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 to the superclass as the count of observed fields, so this
        // never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock as invalidateAll and hasPendingBindings.
        // No view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static SmarterLightingControlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root, attaches it only when attachToRoot is true,
     * and builds this binding.
     */
    public static SmarterLightingControlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SmarterLightingControlBinding>inflate(inflater, R.layout.smarter_lighting_control, root, attachToRoot, bindingComponent);
    }
    public static SmarterLightingControlBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SmarterLightingControlBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's tag is checked before
        // the binding is built.
        return bind(inflater.inflate(R.layout.smarter_lighting_control, null, false), bindingComponent);
    }
    public static SmarterLightingControlBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SmarterLightingControlBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is anything other than this exact string, including null, throws
        // instead of being bound.
        if (!"layout/smarter_lighting_control_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SmarterLightingControlBinding(bindingComponent, view);
    }
}
