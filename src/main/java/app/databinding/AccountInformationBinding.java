/*
 * Binds a scrolling screen whose LinearLayout container holds five included layouts, each exposed
 * as its own binding, and keeps all five in step with this one. mapBindings fills seven slots: the
 * NestedScrollView root at 0, the container at 1 and the included bindings at 2 to 6; no views are
 * looked up by id. invalidateAll, executeBindings and hasPendingBindings each handle this
 * binding's flag first and then visit the five children. The constructor must link every child
 * with setContainedBinding before invalidateAll first runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountInformationBinding extends BaseAccountInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView mRoot;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Index 1 places all five includes inside the container. The same layout name appears
        // twice, so two slots are inflated from one layout. The third array gives the layout
        // resource for each slot, in the order of the slot array.
        includes.setIncludes(1, new String[] { "account_information_user_info",
                "account_information_smart_tstat", "account_information_other_integrations", "account_information_haiku_devices",
                "account_information_haiku_devices" }, new int[] { 2, 3, 4, 5, 6 },
                new int[] { 2131558434, 2131558433, 2131558432, 2131558431,
                        2131558431 });
        sViewsWithIds = null;
    }

    public AccountInformationBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private AccountInformationBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots map to fields out of order: userInfo gets slot 5, smartTstatInfo slot 6,
        // integrations slot 4, haikuDevicesFirst slot 3 and haikuDevicesSecond slot 2. Each field
        // therefore holds the include listed at that slot.
        super(bindingComponent, view, 5, (LinearLayout)array[1],
                (CardListBinding2)array[5], (CardListBinding2)array[6],
                (CardGridBinding)array[4], (ListCardBinding)array[3],
                (BaseCardIncludeBinding)array[2]);
        mDirtyFlags = -1L;
        // The container and the root are both kept as plain fields with their tags reset, but only
        // the root view is handed to setRootTag.
        container.setTag((Object)null);
        setContainedBinding(userInfo);
        mRoot = (NestedScrollView)array[0];
        mRoot.setTag((Object)null);
        setContainedBinding(smartTstatInfo);
        setContainedBinding(integrations);
        setContainedBinding(haikuDevicesFirst);
        setContainedBinding(haikuDevicesSecond);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Children run in a fixed order, from the binding in slot 2 to the one in slot 6. Each
        // child runs only its own pending work.
        ViewDataBinding.executeBindingsOn(this.haikuDevicesSecond);
        ViewDataBinding.executeBindingsOn(this.haikuDevicesFirst);
        ViewDataBinding.executeBindingsOn(this.integrations);
        ViewDataBinding.executeBindingsOn(this.userInfo);
        ViewDataBinding.executeBindingsOn(this.smartTstatInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true at the first child that is still dirty, so the children after it are not
        // asked.
        if (this.haikuDevicesSecond.hasPendingBindings()) {
            return true;
        }
        if (this.haikuDevicesFirst.hasPendingBindings()) {
            return true;
        }
        if (this.integrations.hasPendingBindings()) {
            return true;
        }
        if (this.userInfo.hasPendingBindings()) {
            return true;
        }
        if (this.smartTstatInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The five contained bindings take bits 0 to 4, so the full-rebind flag is bit 5,
            // value 32 (1 shifted left by 5).
            this.mDirtyFlags = 32L;
        }
        this.haikuDevicesSecond.invalidateAll();
        this.haikuDevicesFirst.invalidateAll();
        this.integrations.invalidateAll();
        this.userInfo.invalidateAll();
        this.smartTstatInfo.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
