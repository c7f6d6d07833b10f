/*
 * Holds typed references to the fragment_reset_device layout. Its root is a ScrollView holding an
 * inner ConstraintLayout, which contains three included instruction rows, a spacer and three
 * images. Each instruction row is a nested binding with its own dirty bit, so a change in any row
 * marks this binding dirty through onFieldChange. A full invalidation uses a fourth bit.
 * executeBindings clears all the bits and forwards the pass to the rows in order. Callers enter
 * through the static inflate and bind methods, and bind checks the root view's tag first.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;

import com.garvefen.haiku.R;

public class FragmentResetDeviceBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Space imageTopSpacer;
    @Nullable
    public final ListItemInstructionBinding instruction1;
    @Nullable
    public final ListItemInstructionBinding instruction2;
    @Nullable
    public final ListItemInstructionBinding instruction3;
    /**
     * Bits 1, 2 and 4 mark instruction1, instruction2 and instruction3 changed, and bit 8 marks a
     * full invalidation.
     */
    private long mDirtyFlags;
    private final ScrollView mboundView0;
    private final ConstraintLayout mboundView1;
    @NonNull
    public final ImageView step1Image;
    @NonNull
    public final ImageView step2Image;
    @NonNull
    public final ImageView titleImage;

    static {
        // Nine slots: slot 0 is the ScrollView, slot 1 the inner ConstraintLayout, slots 2 to 4
        // the three instruction rows and slots 5 to 8 the views with ids below.
        sIncludes = new IncludedLayouts(9);
        // The includes are registered under slot 1, not 0, because the rows sit inside the inner
        // ConstraintLayout rather than directly under the ScrollView.
        sIncludes.setIncludes(1, new String[]{"list_item_instruction", "list_item_instruction", "list_item_instruction"}, new int[]{2, 3, 4}, new int[]{R.layout.list_item_instruction, R.layout.list_item_instruction, R.layout.list_item_instruction});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_top_spacer, 5);
        sViewsWithIds.put(R.id.title_image, 6);
        sViewsWithIds.put(R.id.step_1_image, 7);
        sViewsWithIds.put(R.id.step_2_image, 8);
    }

    public FragmentResetDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed local fields, one per instruction row, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageTopSpacer = (Space) bindings[5];
        this.instruction1 = (ListItemInstructionBinding) bindings[2];
        setContainedBinding(this.instruction1);
        this.instruction2 = (ListItemInstructionBinding) bindings[3];
        setContainedBinding(this.instruction2);
        this.instruction3 = (ListItemInstructionBinding) bindings[4];
        setContainedBinding(this.instruction3);
        this.mboundView0 = (ScrollView) bindings[0];
        // Both the outer and the inner container have their tags cleared once mapped, so neither
        // still carries a binding tag after construction.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.step1Image = (ImageView) bindings[7];
        this.step2Image = (ImageView) bindings[8];
        this.titleImage = (ImageView) bindings[6];
        setRootTag(root);
        // Sets the full-invalidation bit and invalidates all three rows, so the first pass runs
        // every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The rows are invalidated before requestRebind so that the scheduled pass finds each one
        // dirty.
        this.instruction1.invalidateAll();
        this.instruction2.invalidateAll();
        this.instruction3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The check stops at the first row that reports pending work, and it only reaches the rows
        // when this binding's own flags are zero.
        return this.instruction1.hasPendingBindings() || this.instruction2.hasPendingBindings() || this.instruction3.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the position of a row, 0 to 2; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeInstruction1((ListItemInstructionBinding) object, fieldId);
            case 1:
                return onChangeInstruction2((ListItemInstructionBinding) object, fieldId);
            case 2:
                return onChangeInstruction3((ListItemInstructionBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInstruction1(ListItemInstructionBinding Instruction1, int fieldId) {
        // Only field id 0, a change to the nested row as a whole, marks this binding dirty; other
        // ids leave the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Each row owns one distinct bit, so changes in several rows combine; for example,
            // rows 1 and 3 changing gives 1 | 4 = 5.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeInstruction2(ListItemInstructionBinding Instruction2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeInstruction3(ListItemInstructionBinding Instruction3, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so that a change arriving during the
        // pass sets fresh bits for the next one.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No view of this layout takes a bound value, so the pass only runs the three rows, first
        // to last.
        executeBindingsOn(this.instruction1);
        executeBindingsOn(this.instruction2);
        executeBindingsOn(this.instruction3);
    }

    @NonNull
    public static FragmentResetDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResetDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentResetDeviceBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_reset_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentResetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResetDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so a root without the expected tag
        // fails with the same exception.
        return bind(inflater.inflate(R.layout.fragment_reset_device, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentResetDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResetDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws instead of being wrapped.
        if ("layout/fragment_reset_device_0".equals(view.getTag())) {
            return new FragmentResetDeviceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
