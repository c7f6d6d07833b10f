/*
 * Binds a scrolling settings screen built from eight included control layouts plus thirteen plain
 * views, and shares one DeviceGroup view model with three of the includes. setViewModel or
 * setVariable(4) stores the model and sets bit 256; invalidateAll sets bit 512 and invalidates
 * every include. When either bit is set, executeBindings pushes the model into infoRow,
 * secondHeader and switchRow, then flushes all eight includes. hasPendingBindings stays true while
 * this binding or any include still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

public class LightingSettingsBinding extends SleepModeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;
    private final ScrollView scrollView;
    private long mDirtyFlags = -1L;

    static {
        // Twenty-four slots. Slot 0 is the ScrollView root, 1 and 2 are the containers that host
        // the includes, 3 to 10 are the includes, and 11 to 23 come from VIEW_IDS.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        INCLUDES = includedLayouts;
        // Includes declared on slot 1 fill slots 3 to 6. The first uses its own layout and the
        // other three reuse the clickable header-and-field row.
        includedLayouts.setIncludes(1, new String[]{"auto_comfort_control", "header_and_field_clickable_control", "header_and_field_clickable_control", "header_and_field_clickable_control"},
                new int[]{3, 4, 5, 6}, new int[]{2131558440, 2131558597, 2131558597, 2131558597});
        // Includes declared on slot 2 fill slots 7 to 10: two different control layouts followed
        // by two more clickable rows.
        INCLUDES.setIncludes(2, new String[]{"smarter_lighting_control", "simple_seekbar_control", "header_and_field_clickable_control", "header_and_field_clickable_control"},
                new int[]{7, 8, 9, 10}, new int[]{2131558730, 2131558727, 2131558597, 2131558597});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Each remaining id lands in its own slot, from 11 to 23, in the order listed.
        sparseIntArray.put(2131362859, 11);
        VIEW_IDS.put(2131361949, 12);
        VIEW_IDS.put(2131362856, 13);
        VIEW_IDS.put(2131362356, 14);
        VIEW_IDS.put(2131362522, 15);
        VIEW_IDS.put(2131362490, 16);
        VIEW_IDS.put(2131362869, 17);
        VIEW_IDS.put(2131362857, 18);
        VIEW_IDS.put(2131362865, 19);
        VIEW_IDS.put(2131362352, 20);
        VIEW_IDS.put(2131362351, 21);
        VIEW_IDS.put(2131362520, 22);
        VIEW_IDS.put(2131362488, 23);
    }

    public LightingSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copied into a local after the flags are taken, so all three includes receive one value.
        // If setViewModel runs again meanwhile, it sets bit 256 and schedules another pass.
        DeviceGroup deviceGroup = this.viewModel;
        // 768 is 256 | 512, so a new view model (256) and a full invalidation (512) both
        // propagate. For example, setViewModel alone leaves the flags at 256, and 256 & 768 = 256,
        // so the model is pushed. With flags 0 nothing is pushed, but the includes below still
        // run.
        if ((dirtyFlags & 768) != 0) {
            this.infoRow.setViewModel(deviceGroup);
            this.secondHeader.setViewModel(deviceGroup);
            this.switchRow.setViewModel(deviceGroup);
        }
        // The includes are flushed on every pass, whether or not the model changed, so their own
        // pending changes are applied too.
        ViewDataBinding.executeBindingsOn(this.infoRow);
        ViewDataBinding.executeBindingsOn(this.firstField);
        ViewDataBinding.executeBindingsOn(this.fifthField);
        ViewDataBinding.executeBindingsOn(this.thirdField);
        ViewDataBinding.executeBindingsOn(this.switchRow);
        ViewDataBinding.executeBindingsOn(this.secondHeader);
        ViewDataBinding.executeBindingsOn(this.fourthField);
        ViewDataBinding.executeBindingsOn(this.secondField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first include that still has work.
        if (this.infoRow.hasPendingBindings()) {
            return true;
        }
        if (this.firstField.hasPendingBindings()) {
            return true;
        }
        if (this.fifthField.hasPendingBindings()) {
            return true;
        }
        if (this.thirdField.hasPendingBindings()) {
            return true;
        }
        if (this.switchRow.hasPendingBindings()) {
            return true;
        }
        if (this.secondHeader.hasPendingBindings()) {
            return true;
        }
        if (this.fourthField.hasPendingBindings()) {
            return true;
        }
        if (this.secondField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 512 instead of ORing, which drops a pending 256. The model
            // is still pushed, because 512 is in the executeBindings mask.
            this.mDirtyFlags = 512;
        }
        this.infoRow.invalidateAll();
        this.firstField.invalidateAll();
        this.fifthField.invalidateAll();
        this.thirdField.invalidateAll();
        this.switchRow.invalidateAll();
        this.secondHeader.invalidateAll();
        this.fourthField.invalidateAll();
        this.secondField.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(DeviceGroup ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // ORs in 256, so a pending invalidation bit survives.
            this.mDirtyFlags |= 256;
        }
        // Property 4 is the id that setVariable routes here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    private LightingSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the local field count. The bindings array supplies the containers, includes
        // and plain views in the order the base constructor expects, not in slot order.
        super(bindingComponent, root, 8,
                (CardView) bindings[12],
                (LinearLayout) bindings[1],
                (DetailCardBinding) bindings[3],
                (TextView) bindings[21],
                (TextView) bindings[20],
                (TwoTextBinding) bindings[4],
                (View) bindings[14],
                (DiscreteSeekBarBaseBinding) bindings[8],
                (TwoTextBinding) bindings[10],
                (View) bindings[23],
                (TwoTextBinding) bindings[6],
                (View) bindings[16],
                (TwoTextBinding) bindings[9],
                (View) bindings[22],
                (TwoTextBinding) bindings[5],
                (View) bindings[15],
                (LinearLayout) bindings[11],
                (TextView) bindings[13],
                (TextView) bindings[18],
                (CardView) bindings[17],
                (LinearLayout) bindings[2],
                (SwitchRowBindingBase2) bindings[7],
                (View) bindings[19]);
        this.rowContainer.setTag(null);
        // Each of the eight includes is registered as contained, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.infoRow);
        setContainedBinding(this.firstField);
        setContainedBinding(this.secondHeader);
        setContainedBinding(this.secondField);
        setContainedBinding(this.thirdField);
        // Slot 0 is the root ScrollView, kept in a private field.
        ScrollView scrollView2 = (ScrollView) bindings[0];
        this.scrollView = scrollView2;
        scrollView2.setTag(null);
        setContainedBinding(this.fourthField);
        setContainedBinding(this.fifthField);
        this.footerRow.setTag(null);
        setContainedBinding(this.switchRow);
        setRootTag(root);
        // Runs after the includes are registered, so the cascade into their invalidateAll reaches
        // bindings that already route rebinds here.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4, the DeviceGroup, is accepted. A value of another type under that id throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setViewModel((DeviceGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
