/*
 * Binds an instruction list item: a LinearLayout root holding an included label layout with its
 * own binding, plus a TextView found by id. The item sets no variables of its own. It forwards
 * invalidation, pending checks and each binding pass to instructionLabel, and marks itself dirty
 * when the label reports a change with field id 0. Nothing in this binding writes to
 * instructionText.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class ListItemInstructionBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final InstructionLabelBinding instructionLabel;
    @NonNull
    public final TextView instructionText;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 1 means the label changed and bit 2 a full invalidation. Starting at -1L keeps the
     * binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ListItemInstructionBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of local fields, here the included label at local field id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.instructionLabel = (InstructionLabelBinding) bindings[1];
        // Makes this binding the container of the label binding, so the two are rebound together.
        setContainedBinding(this.instructionLabel);
        // Found by id, so its tag is left as is; only the root's tag is cleared below.
        this.instructionText = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInstructionLabel((InstructionLabelBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1; any other id returns false and leaves the flags unchanged.
     */
    private boolean onChangeInstructionLabel(InstructionLabelBinding changedLabel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with bit 2, then invalidates the label, whose flags are kept
            // separately.
            this.mDirtyFlags = 2;
        }
        this.instructionLabel.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The label is checked outside the lock, so its pending work keeps this item pending even
        // when its own flags are zero.
        if (this.instructionLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the label is rebound. The flags read above are not tested, since no view in this
        // item has a binding of its own.
        executeBindingsOn(this.instructionLabel);
    }

    @NonNull
    public static ListItemInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemInstructionBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_instruction, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_instruction, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ListItemInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemInstructionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag fails the check quietly, and any tag other than the marker throws below.
        if ("layout/list_item_instruction_0".equals(view.getTag())) {
            return new ListItemInstructionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The label include sits under root slot 0 and fills slot 1. The name, slot and layout
        // arrays are parallel and must stay in the same order.
        sIncludes.setIncludes(0, new String[]{"instruction_label"}, new int[]{1}, new int[]{R.layout.instruction_label});
        sViewsWithIds = new SparseIntArray();
        // instruction_text is mapped to slot 2, the one after the include slot.
        sViewsWithIds.put(R.id.instruction_text, 2);
    }
}
