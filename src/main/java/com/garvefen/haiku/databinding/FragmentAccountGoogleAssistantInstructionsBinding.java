/*
 * Binds the Google Assistant instructions layout, a scroll view around a linear layout. That
 * layout holds four identified views and seven copies of an included instruction item, each copy
 * with its own child binding. The constructor maps all thirteen slots at once and registers each
 * child as a contained binding. Invalidation, pending checks and rebinds are then forwarded to all
 * seven children. The dirty-flag word has one bit per child, set by the change handlers, and a
 * higher bit set by invalidateAll. There are no layout variables.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentAccountGoogleAssistantInstructionsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Thirteen slots: 0 is the scroll view, 1 the linear layout, 2 to 8 the included items and
        // 9 to 12 the identified views. setIncludes places the seven includes inside slot 1, and
        // its three parallel arrays must keep the same length and order.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[] {"list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction"},
                new int[] {2, 3, 4, 5, 6, 7, 8},
                new int[] {R.layout.list_item_instruction, R.layout.list_item_instruction, R.layout.list_item_instruction, R.layout.list_item_instruction, R.layout.list_item_instruction, R.layout.list_item_instruction, R.layout.list_item_instruction});
        // The identified views come after the include slots, so adding an include shifts these
        // indexes and the constructor's casts together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.googleAssistantLogo, 9);
        sViewsWithIds.put(R.id.instructionHeader, 10);
        sViewsWithIds.put(R.id.thingsToTryHeader, 11);
        sViewsWithIds.put(R.id.thingsToTryInstructionText, 12);
    }
    
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    
    // bitmask of pending binding changes
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView googleAssistantLogo;
    @NonNull
    public final ListItemInstructionBinding instruction1;
    @NonNull
    public final ListItemInstructionBinding instruction2;
    @NonNull
    public final ListItemInstructionBinding instruction3;
    @NonNull
    public final ListItemInstructionBinding instruction4;
    @NonNull
    public final ListItemInstructionBinding instruction5;
    @NonNull
    public final ListItemInstructionBinding instruction6;
    @NonNull
    public final ListItemInstructionBinding instruction7;
    @NonNull
    public final TextView instructionHeader;
    @NonNull
    public final TextView thingsToTryHeader;
    @NonNull
    public final TextView thingsToTryInstructionText;
    
    public FragmentAccountGoogleAssistantInstructionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        
        // The 7 declares seven observed local fields, ids 0 to 6, which are the ids onFieldChange
        // dispatches on.
        super(bindingComponent, root, 7);
        // For an included layout, mapBindings stores that layout's binding in its slot. That is
        // why slots 2 to 8 are cast to ListItemInstructionBinding and not to a view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.googleAssistantLogo = (ImageView) bindings[9];
        this.instruction1 = (ListItemInstructionBinding) bindings[2];
        // Links the child to this binding so the child's rebind requests are handled here. Each of
        // the seven includes needs this call right after its field is set.
        setContainedBinding(this.instruction1);
        this.instruction2 = (ListItemInstructionBinding) bindings[3];
        setContainedBinding(this.instruction2);
        this.instruction3 = (ListItemInstructionBinding) bindings[4];
        setContainedBinding(this.instruction3);
        this.instruction4 = (ListItemInstructionBinding) bindings[5];
        setContainedBinding(this.instruction4);
        this.instruction5 = (ListItemInstructionBinding) bindings[6];
        setContainedBinding(this.instruction5);
        this.instruction6 = (ListItemInstructionBinding) bindings[7];
        setContainedBinding(this.instruction6);
        this.instruction7 = (ListItemInstructionBinding) bindings[8];
        setContainedBinding(this.instruction7);
        this.instructionHeader = (TextView) bindings[10];
        this.mboundView0 = (ScrollView) bindings[0];
        // Both container views lose their layout tags once mapped. Slot 0 is the root whose tag
        // bind checked, so a repeat bind on the same view throws.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.thingsToTryHeader = (TextView) bindings[11];
        this.thingsToTryInstructionText = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the bit just above the seven per-child bits, 0x1 to 0x40, so a full
            // invalidation never looks like a single child change.
            mDirtyFlags = 0x80L;
        }
        // The children keep their own dirty flags, so each one is invalidated as well, or it would
        // skip its part of the next rebind.
        instruction1.invalidateAll();
        instruction2.invalidateAll();
        instruction3.invalidateAll();
        instruction4.invalidateAll();
        instruction5.invalidateAll();
        instruction6.invalidateAll();
        instruction7.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's word first, then each child in turn. False means all eight
            // flag words are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (instruction1.hasPendingBindings()) {
            return true;
        }
        if (instruction2.hasPendingBindings()) {
            return true;
        }
        if (instruction3.hasPendingBindings()) {
            return true;
        }
        if (instruction4.hasPendingBindings()) {
            return true;
        }
        if (instruction5.hasPendingBindings()) {
            return true;
        }
        if (instruction6.hasPendingBindings()) {
            return true;
        }
        if (instruction7.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow the instruction numbers. Ids 0 and 1 are instruction1 and
        // instruction2, and ids 2 to 6 run from instruction7 down to instruction3. Each handler
        // sets bit 1 << localFieldId, so instruction7 at id 2 sets 0x4 and instruction3 at id 6
        // sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeInstruction1((ListItemInstructionBinding) object, fieldId);
            case 1 :
                return onChangeInstruction2((ListItemInstructionBinding) object, fieldId);
            case 2 :
                return onChangeInstruction7((ListItemInstructionBinding) object, fieldId);
            case 3 :
                return onChangeInstruction6((ListItemInstructionBinding) object, fieldId);
            case 4 :
                return onChangeInstruction5((ListItemInstructionBinding) object, fieldId);
            case 5 :
                return onChangeInstruction4((ListItemInstructionBinding) object, fieldId);
            case 6 :
                return onChangeInstruction3((ListItemInstructionBinding) object, fieldId);
        }
        // An id outside 0 to 6 reports no change.
        return false;
    }
    private boolean onChangeInstruction1(ListItemInstructionBinding Instruction1, int fieldId) {
        // Only fieldId 0, the data-binding id for a change to the whole object, marks this child
        // dirty and returns true. Returning true asks for a rebind, while a change to one property
        // returns false. For example, if invalidateAll left 0x80, a whole-object change here makes
        // it 0x81.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInstruction2(ListItemInstructionBinding Instruction2, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInstruction7(ListItemInstructionBinding Instruction7, int fieldId) {
        // Registered as local field 2, so it owns 0x4, not a bit matching its number.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInstruction6(ListItemInstructionBinding Instruction6, int fieldId) {
        // Local field 3, bit 0x8.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInstruction5(ListItemInstructionBinding Instruction5, int fieldId) {
        // Local field 4, bit 0x10.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInstruction4(ListItemInstructionBinding Instruction4, int fieldId) {
        // Local field 5, bit 0x20.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeInstruction3(ListItemInstructionBinding Instruction3, int fieldId) {
        // Local field 6 holds the highest child bit, 0x40, one step below the invalidateAll bit.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The word is cleared before the children run, so a change reported during their
            // rebind sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run within this same pass, in instruction order, and the
        // result does not depend on which bits were set.
        executeBindingsOn(instruction1);
        executeBindingsOn(instruction2);
        executeBindingsOn(instruction3);
        executeBindingsOn(instruction4);
        executeBindingsOn(instruction5);
        executeBindingsOn(instruction6);
        executeBindingsOn(instruction7);
    }
    @NonNull
    public static FragmentAccountGoogleAssistantInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component. The same holds for the other overloads that take
        // no component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountGoogleAssistantInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and creates the binding. The cast depends
        // on this layout id producing this class.
        return (FragmentAccountGoogleAssistantInstructionsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garvefen.haiku.R.layout.fragment_account_google_assistant_instructions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAccountGoogleAssistantInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountGoogleAssistantInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated unattached and with no parent, then passed through bind and its
        // tag check.
        return bind(inflater.inflate(com.garvefen.haiku.R.layout.fragment_account_google_assistant_instructions, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAccountGoogleAssistantInstructionsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAccountGoogleAssistantInstructionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none, fails here before the includes or views are mapped.
        if (!"layout/fragment_account_google_assistant_instructions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountGoogleAssistantInstructionsBinding(bindingComponent, view);
    }
}
