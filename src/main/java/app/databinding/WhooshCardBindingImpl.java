/*
 * Binds a DeviceGroup view model into a card that includes a control with its own
 * SwitchRowBaseBinding3. setViewModel, or setVariable with id 4, stores the model, sets a dirty
 * bit and schedules a rebind. executeBindings then reads and clears the flags. When the model bit
 * or the full-rebind bit is set, it forwards the model to the nested binding before running that
 * binding's pending work. The nested binding is registered as contained, so invalidation and
 * pending checks cover both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

public class WhooshCardBindingImpl extends WhooshCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. setIncludes(1, ...) places the whoosh_control include inside the layout at
        // slot 1 and puts its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"whoosh_control"},
            new int[] {2},
            new int[] {2131558736});
        sViewsWithIds = new SparseIntArray();
        // These two IDs fill slots 3 and 4, which hold the CardView and the title.
        sViewsWithIds.put(2131361854, 3);
        sViewsWithIds.put(2131363070, 4);
    }
    // views
    private final LinearLayout contentLayout;
    private final FrameLayout frameLayout;

    public WhooshCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WhooshCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CardView is not the root here: slot 0 is a FrameLayout and slot 1 a LinearLayout,
        // and both are kept privately below.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (app.databinding.SwitchRowBaseBinding3) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Links the nested binding to this one so that its rebind requests are routed through this
        // binding.
        setContainedBinding(this.whooshControl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. The next pass still forwards the model, because
                // 0x4 & 0x6 is nonzero.
                mDirtyFlags = 0x4L;
        }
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
        // True when only the nested control still has work pending.
        if (whooshControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DeviceGroup ViewModel) {
        // The field is written outside the lock. The view model bit is then ORed in, so an already
        // pending full rebind is kept, for example 0x4 | 0x2 = 0x6.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id that setVariable accepts, for any property
        // listeners.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setViewModel that arrives
            // during this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model into a local once, so the forwarded value is the one seen at this point.
        DeviceGroup viewModel = this.viewModel;
        // pass the view model on when it changed or everything was invalidated
        if ((dirtyFlags & 0x6L) != 0) {
            this.whooshControl.setViewModel(viewModel);
        }
        // Runs the nested binding's pending work now, so the forwarded model is applied in this
        // same pass.
        ViewDataBinding.executeBindingsOn(whooshControl);
    }
    // dirty flag: 0x2 view model changed, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the view model. A value that is not a DeviceGroup makes the cast throw, and any
        // other id returns false.
        if (4 == variableId) {
            setViewModel((DeviceGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
