/*
 * Binds a layout whose root frame holds a linear container with an included control, a card and a
 * description text, and forwards one Room variable into the included control. setRoom, reached
 * directly or through setVariable, stores the room, raises a dirty bit and requests a rebind.
 * executeBindings then copies the room into the nested binding and runs that binding's own pass.
 * Changes reported by the nested binding arrive through onFieldChange and set a separate bit.
 * mDirtyFlags is read and written only under the object's lock.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.haiku.R;
import com.garvefen.haiku.models.Room;

public class FragmentWhooshBinding extends ViewDataBinding {
    /**
     * Slot 1, the LinearLayout, contains one include named whoosh_control, whose binding lands in
     * slot 2. The table has five slots in all.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"whoosh_control"},
            new int[] {2},
            new int[] {R.layout.whoosh_control});
        // The card and the description are found by id into slots 3 and 4. Slots 0 and 1 come from
        // the layout's own tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_information_haiku_devices_card, 3);
        sViewsWithIds.put(R.id.whoosh_description, 4);
    }
    /**
     * Bit 0x1 means the nested control changed, 0x2 means a room was set, and 0x4 means full
     * refresh. Starting at -1 keeps every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    public final androidx.cardview.widget.CardView accountInformationHaikuDevicesCard;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final com.garvefen.haiku.databinding.WhooshControlBinding whooshControl;
    public final android.widget.TextView whooshDescription;
    // variables
    private com.garvefen.haiku.models.Room mRoom;

    public FragmentWhooshBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observable local field, the included whooshControl binding, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.accountInformationHaikuDevicesCard = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.whooshControl = (com.garvefen.haiku.databinding.WhooshControlBinding) bindings[2];
        // Registers the nested binding as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.whooshControl);
        this.whooshDescription = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, which the 0x6 mask in executeBindings treats as a
                // reason to push the room again.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, because this binding's pass is what runs it.
        whooshControl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested control counts as pending here, even when this binding's own
        // flags are clear.
        if (whooshControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 4 is routed to setRoom. A value of another type throws ClassCastException at
            // the cast, null passes through, and any other id returns false.
            switch (variableId) {
        
            case 4 :
                setRoom((com.garvefen.haiku.models.Room) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRoom(@Nullable com.garvefen.haiku.models.Room Room) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mRoom = Room;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 4 before scheduling the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.garvefen.haiku.models.Room getRoom() {
        return mRoom;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is whooshControl, as registered in the constructor. Any other id
            // returns false.
            case 0 :
                return onChangeWhooshControl((com.garvefen.haiku.databinding.WhooshControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhooshControl(com.garvefen.haiku.databinding.WhooshControlBinding WhooshControl, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which lets the base class request a
            // rebind. Other field ids leave the flags untouched.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the room once into a local, so the whole pass uses one value.
        com.garvefen.haiku.models.Room room = mRoom;
        // The mask 0x6 covers a room set (0x2) and a full refresh (0x4). After setRoom the flags
        // are 0x2, and 0x2 & 0x6 = 0x2, so the room is pushed. A bare nested change (0x1) gives 0
        // and skips the push.
        if ((dirtyFlags & 0x6L) != 0) {
            whooshControl.setRoom(room);
        }
        // Runs the nested pass on every call, whatever the flags, so the child's own pending
        // changes are applied.
        executeBindingsOn(whooshControl);
    }

    @NonNull
    public static FragmentWhooshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWhooshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and attaches to it only when
        // attachToRoot is true.
        return (FragmentWhooshBinding)DataBindingUtil.<FragmentWhooshBinding>inflate(inflater, R.layout.fragment_whoosh, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWhooshBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentWhooshBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWhooshBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before constructing.
        return bind(inflater.inflate(R.layout.fragment_whoosh, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWhooshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWhooshBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails equals and throws, with "null" in the message.
        if (!"layout/fragment_whoosh_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWhooshBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): whooshControl
        flag 1 (0x2L): room
        flag 2 (0x4L): null
    flag mapping end*/
}
