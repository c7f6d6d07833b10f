/*
 * Binds the set-fan-height screen: a LinearLayout at slot 0 that includes a clickable spinner
 * control at slot 2, a tagged RadioGroup at slot 1, and seven views found by id in slots 3 to 9.
 * There are no variables. A change in the included spinner binding sets bit 0x1 in mDirtyFlags,
 * and invalidateAll sets 0x2. executeBindings gives the radio group a negative start padding only
 * when 0x2 is set, then runs the spinner binding's pending work. Instances come from the inflate
 * overloads or from bind after a root tag check.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentSetFanHeightBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 10 slots in all, and the spinner include sits directly under the root at slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"control_spinner_clickable"},
                new int[] {2},
                new int[] {R.layout.control_spinner_clickable});
        // The title, instructions, image, units label, both radio buttons and the next button are
        // found by id in slots 3 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.set_fan_height_instructions_text_view, 4);
        sViewsWithIds.put(R.id.fanHeightImage, 5);
        sViewsWithIds.put(R.id.units_label, 6);
        sViewsWithIds.put(R.id.unitsRadioButtonImperial, 7);
        sViewsWithIds.put(R.id.unitsRadioButtonMetric, 8);
        sViewsWithIds.put(R.id.next_button, 9);
    }

    // views
    private final LinearLayout mboundView0;

    public final ImageView fanHeightImage;
    public final ControlSpinnerClickableBinding fanHeightLayout;
    public final Button nextButton;
    public final TextView setFanHeightInstructionsTextView;
    public final TextView title;
    public final TextView unitsLabel;
    public final RadioButton unitsRadioButtonImperial;
    public final RadioButton unitsRadioButtonMetric;
    public final RadioGroup unitsRadioGroup;
    // StateFields
    private long mDirtyFlags = -1;

    public FragmentSetFanHeightBinding(DataBindingComponent bindingComponent, View root) {
        // The one observed local field is the included spinner binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.fanHeightImage = (ImageView) bindings[5];
        this.fanHeightLayout = (ControlSpinnerClickableBinding) bindings[2];
        setContainedBinding(this.fanHeightLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextButton = (Button) bindings[9];
        this.setFanHeightInstructionsTextView = (TextView) bindings[4];
        this.title = (TextView) bindings[3];
        this.unitsLabel = (TextView) bindings[6];
        this.unitsRadioButtonImperial = (RadioButton) bindings[7];
        this.unitsRadioButtonMetric = (RadioButton) bindings[8];
        // The radio group is the only plain view with a binding expression, so its tag is cleared
        // here like the root's.
        this.unitsRadioGroup = (RadioGroup) bindings[1];
        this.unitsRadioGroup.setTag(null);
        setRootTag(root);
        // The first pass then has bit 0x2 set, so the padding below is applied once on creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment leaves only 0x2, which is the bit that reapplies the padding.
                mDirtyFlags = 0x2L;
        }
        fanHeightLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fanHeightLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // No variables exist here, so every id returns false.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the spinner include, and only its fieldId 0 sets bit 0x1. Any other id
        // or field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFanHeightLayout((ControlSpinnerClickableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFanHeightLayout(ControlSpinnerClickableBinding FanHeightLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A spinner change alone sets only 0x1, which fails this test, so the padding is reapplied
        // only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // The padding is the dimension in pixels times -1. If radio_group_offset resolves to 8
            // px, the start padding becomes -8.0, which moves the group's content toward its start
            // edge.
            ViewBindingAdapter.setPaddingStart(this.unitsRadioGroup, -1.0f * this.unitsRadioGroup.getResources().getDimension(R.dimen.radio_group_offset));
        }
        // The spinner binding runs on every pass, whatever bits were set.
        executeBindingsOn(fanHeightLayout);
    }
    public static FragmentSetFanHeightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads without a component use the default one, and this form lets DataBindingUtil
     * inflate and optionally attach to root.
     */
    public static FragmentSetFanHeightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSetFanHeightBinding>inflate(inflater, R.layout.fragment_set_fan_height, root, attachToRoot, bindingComponent);
    }
    public static FragmentSetFanHeightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSetFanHeightBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_set_fan_height, null, false), bindingComponent);
    }
    public static FragmentSetFanHeightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSetFanHeightBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag, or with a null tag, causes a RuntimeException that
        // shows the tag it found.
        if (!"layout/fragment_set_fan_height_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSetFanHeightBinding(bindingComponent, view);
    }
}
