/*
 * Binds a ScrollView whose LinearLayout holds four included sub-layouts. mapBindings fills six
 * slots, and the private constructor casts them into the BaseToolbarBinding fields and registers
 * each included binding as a contained child. invalidateAll then marks everything dirty and
 * requests a rebind. executeBindings, hasPendingBindings and invalidateAll all walk the same four
 * children, because this binding has no variables of its own and its only local work is tracking
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DeviceSettingsBinding extends BaseToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the ScrollView and slot 1 is the LinearLayout that contains the includes.
        // Slots 2 to 5 are the four included bindings, in the order their layout names are listed.
        // No view is looked up by ID, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"device_settings_name_room", "control_fan_eco", "device_settings_height_time", "device_settings_wifi_type_version"}, new int[] {2, 3, 4, 5}, new int[] {2131558493, 2131558450, 2131558491, 2131558494});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ScrollView scrollView;

    public DeviceSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeviceSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order differs from slot order, so slot 3 goes second
        // and slot 2 goes fourth. Each cast must match the object mapBindings put in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[1]
            , (CardSwitchBindingBase) bindings[3]
            , (ClickableCardBindingBase) bindings[4]
            , (HeaderFieldBinding) bindings[2]
            , (HeaderCardsBinding) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.listItem);
        this.setContainedBinding(this.buttonPanel);
        this.setContainedBinding(this.actionPanel);
        this.setContainedBinding(this.footer);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.actionPanel);
        ViewDataBinding.executeBindingsOn(this.listItem);
        ViewDataBinding.executeBindingsOn(this.buttonPanel);
        ViewDataBinding.executeBindingsOn(this.footer);
        // batch finished
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first child with pending work, so later children are not queried
        // once one of them reports true.
        if (this.actionPanel.hasPendingBindings()) {
            return true;
        }
        if (this.listItem.hasPendingBindings()) {
            return true;
        }
        if (this.buttonPanel.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x10L;
        }
        this.actionPanel.invalidateAll();
        this.listItem.invalidateAll();
        this.buttonPanel.invalidateAll();
        this.footer.invalidateAll();
        this.requestRebind();
    }
    // dirty flag
    @NonNull
    private long mDirtyFlags = 0xffffffffffffffffL;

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
