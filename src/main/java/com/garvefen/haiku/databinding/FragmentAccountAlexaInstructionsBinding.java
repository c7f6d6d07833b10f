/*
 * Binds the fragment_account_alexa_instructions layout: a ScrollView root holding a LinearLayout,
 * with an image, three TextViews and seven included list_item_instruction bindings. Callers get an
 * instance from inflate or bind, and its constructor fills a thirteen-slot array, links each
 * include and marks everything dirty. The layout takes no variables, so invalidation, pending
 * checks and executeBindings all fan out to the seven included bindings. mDirtyFlags, locked on
 * this, holds one bit per included binding plus an invalidate-all bit. Local field ids, and so
 * flag bits, do not follow the instruction numbering: instructions 3 to 7 map to ids 6 down to 2.
 */
package com.garvefen.haiku.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.garvefen.haiku.R;

public class FragmentAccountAlexaInstructionsBinding extends android.databinding.ViewDataBinding {
    /**
     * Thirteen slots: root, inner LinearLayout, seven includes and four id-only views, matching
     * the count passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The seven includes sit inside slot 1 (the LinearLayout) and take slots 2 to 8 in order,
        // so slot 2 becomes instruction1 and slot 8 becomes instruction7.
        sIncludes.setIncludes(1,
                new String[]{"list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction", "list_item_instruction"},
                new int[]{2, 3, 4, 5, 6, 7, 8},
                new int[]{R.layout.list_item_instruction, R.layout.list_item_instruction,
                        R.layout.list_item_instruction, R.layout.list_item_instruction, R.layout.list_item_instruction,
                        R.layout.list_item_instruction, R.layout.list_item_instruction});
        // Id-only views take slots 9 to 12, after the root at 0, the LinearLayout at 1 and the
        // includes at 2 to 8; the constructor casts by these indexes.
        sViewsWithIds.put(R.id.alexa_logo, 9);
        sViewsWithIds.put(R.id.instructionHeader, 10);
        sViewsWithIds.put(R.id.thingsToTryHeader, 11);
        sViewsWithIds.put(R.id.thingsToTryInstructionText, 12);
    }
    // views
    public final android.widget.ImageView alexaLogo;
    public final ListItemInstructionBinding instruction1;
    public final ListItemInstructionBinding instruction2;
    public final ListItemInstructionBinding instruction3;
    public final ListItemInstructionBinding instruction4;
    public final ListItemInstructionBinding instruction5;
    public final ListItemInstructionBinding instruction6;
    public final ListItemInstructionBinding instruction7;
    public final android.widget.TextView instructionHeader;
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView thingsToTryHeader;
    public final android.widget.TextView thingsToTryInstructionText;

    public FragmentAccountAlexaInstructionsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven local fields, one per included binding, matching onFieldChange cases 0 to 6.
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.alexaLogo = (android.widget.ImageView) bindings[9];
        this.instruction1 = (ListItemInstructionBinding) bindings[2];
        // Each included binding is linked to this one as its container right after it is read from
        // its slot.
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
        this.instructionHeader = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Both bound containers have their layout tags cleared; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.thingsToTryHeader = (android.widget.TextView) bindings[11];
        this.thingsToTryInstructionText = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with the invalidate bit and schedules the
        // first rebind of all seven rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, the invalidate-all bit just above the seven per-include bits 0x1
                // to 0x40.
                mDirtyFlags = 0x80L;
        }
        // Every included binding is invalidated too, so a full rebind reaches all seven rows.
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
        // Own flags first, then each included binding in instruction order, stopping at the first
        // with pending work; false only when all eight sources are clean.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are instruction1 and instruction2, while 2 to 6 run from instruction7 down
        // to instruction3. Example: a change on local field 3 goes to onChangeInstruction6 and
        // sets 0x8. Any id outside 0 to 6 returns false.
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
        return false;
    }
    /**
     * Each onChange handler reacts only to field id 0 on its included binding, ORs in that
     * binding's bit and returns true to request a rebind; other field ids return false.
     */
    private boolean onChangeInstruction1(ListItemInstructionBinding Instruction1, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInstruction2(ListItemInstructionBinding Instruction2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInstruction7(ListItemInstructionBinding Instruction7, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Local field 2 lands here, so instruction7 owns bit 2 (0x4) rather than
                        // the highest per-include bit.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInstruction6(ListItemInstructionBinding Instruction6, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInstruction5(ListItemInstructionBinding Instruction5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInstruction4(ListItemInstructionBinding Instruction4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInstruction3(ListItemInstructionBinding Instruction3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Instruction3 owns the highest per-include bit, 0x40, because it is local
                        // field 6.
                        mDirtyFlags |= 0x40L;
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
            // Copying and zeroing happen in one locked step, so a bit set after this point stays
            // pending for the next pass.
            mDirtyFlags = 0;
        }
        // Included bindings run in instruction order 1 to 7, not in flag-bit order; the layout has
        // no expressions of its own to apply.
        executeBindingsOn(instruction1);
        executeBindingsOn(instruction2);
        executeBindingsOn(instruction3);
        executeBindingsOn(instruction4);
        executeBindingsOn(instruction5);
        executeBindingsOn(instruction6);
        executeBindingsOn(instruction7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static FragmentAccountAlexaInstructionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountAlexaInstructionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds the layout and the result is cast to
        // this type.
        return (FragmentAccountAlexaInstructionsBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_account_alexa_instructions, root, attachToRoot, bindingComponent);
    }
    public static FragmentAccountAlexaInstructionsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountAlexaInstructionsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent the view is inflated detached (null root, attachToRoot false) and
        // passed to bind, so its tag is checked the same way.
        return bind(inflater.inflate(R.layout.fragment_account_alexa_instructions, null, false), bindingComponent);
    }
    public static FragmentAccountAlexaInstructionsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAccountAlexaInstructionsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string exactly; a null tag or one from
        // another layout throws before any slot is cast.
        if (!"layout/fragment_account_alexa_instructions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAccountAlexaInstructionsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): instruction1
        flag 1 (0x2L): instruction2
        flag 2 (0x4L): instruction7
        flag 3 (0x8L): instruction6
        flag 4 (0x10L): instruction5
        flag 5 (0x20L): instruction4
        flag 6 (0x40L): instruction3
        flag 7 (0x80L): null
    flag mapping end*/
}
