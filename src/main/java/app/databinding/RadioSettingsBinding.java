/*
 * Binds a settings layout with a radio group of Fahrenheit and Celsius options, a header include,
 * text views, an image and a cancel button. mapBindings fills ten slots: the root in 0, the radio
 * group in 1, the include in 2 through INCLUDE_CONTROL_SPINNER, and slots 3 to 9 through
 * VIEW_ID_MAP. When bit 0x2 is dirty, executeBindings reads a dimension resource and offsets the
 * radio group by it, then runs the header's pending bindings. Invalidation and pending checks also
 * cover the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class RadioSettingsBinding extends RadioGroupBaseBinding {
    @Nullable
    private static final IncludedLayouts INCLUDE_CONTROL_SPINNER;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // The view in slot 0 holds one include, placed in slot 2 with layout
        // R.layout.control_spinner_clickable. Slot 1 has no id entry and is filled by the radio
        // group.
        INCLUDE_CONTROL_SPINNER = new IncludedLayouts(10);
        INCLUDE_CONTROL_SPINNER.setIncludes(0, new String[] {"control_spinner_clickable"}, new int[] {2}, new int[] {R.layout.control_spinner_clickable});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.title_text, 3);
        VIEW_ID_MAP.put(R.id.catalyst, 4);
        VIEW_ID_MAP.put(R.id.approximate_text, 5);
        VIEW_ID_MAP.put(R.id.bft_code, 6);
        VIEW_ID_MAP.put(R.id.fahrenheit_option, 7);
        VIEW_ID_MAP.put(R.id.celsius_option, 8);
        VIEW_ID_MAP.put(R.id.cancel_button, 9);
    }
    public RadioSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDE_CONTROL_SPINNER, VIEW_ID_MAP));
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an invalidation during the pass leaves
        // new flags and triggers another rebind request.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float radioGroupDimen0 = 0;
        android.content.res.Resources radioGroupRes = null;

        if ((dirtyFlags & 0x2L) != 0) {
            // The dimension is read from the radio group's resources only on a full invalidation;
            // otherwise the offset stays as it was last set.
            radioGroupRes = radioGroup.getResources();
            radioGroupDimen0 = radioGroupRes.getDimension(2131166091);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // shift the radio group up by the dimension's size
            this.radioGroup.setTranslationY((float) -1 * radioGroupDimen0);
        }
        // Runs even when 0x2 is clear, so header changes are applied on every pass of this
        // binding.
        executeBindingsOn(headerBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }
    private RadioSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Uses a local field count of 1. The arguments follow RadioGroupBaseBinding's constructor
        // rather than slot order: slot 5 comes first and the radio group from slot 1 comes last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (app.databinding.SearchBoxBinding) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[1]
            );
        this.setContainedBinding(this.headerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The radio group is the view that executeBindings writes to, and its inflation tag is
        // cleared here along with the root's.
        this.radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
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
