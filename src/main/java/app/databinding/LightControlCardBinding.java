/*
 * Binds a light-control card. A CardView root holds a LinearLayout with two included seek-bar
 * layouts, and a header image, two switches and a subheader text are found by id, for eight slots
 * in all. The two includes become rowSection and rowContainer and are registered as contained, so
 * invalidation, pending checks and each pass reach them. A DeviceGroup variable with id 4 is
 * accepted and setViewModel stores it in the inherited field; apart from running the two includes,
 * executeBindings binds nothing at this level.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvefen.haiku.R;
import app.device4.DeviceGroup;

public class LightControlCardBinding extends SwitchRowBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the card, slot 1 its inner layout, slots 2 and 3 the includes, and slots 4 to
        // 7 the views found by id.
        sIncludes = new IncludedLayouts(8);
        // The inner layout in slot 1 contains both includes: the speed/brightness seek bar goes to
        // slot 2 and the colour-temperature seek bar to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"control_speed_brightness_seekbar","control_light_color_temperature_seekbar"},
            new int[] {2,3},
            new int[] {R.layout.control_speed_brightness_seekbar,R.layout.control_light_color_temperature_seekbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_label, 4);
        sViewsWithIds.put(R.id.subheader_label, 5);
        sViewsWithIds.put(R.id.internal_light_switch, 6);
        sViewsWithIds.put(R.id.led_switch, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LightControlCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LightControlCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2. Slot 3 is cast to SeekBarRowBaseBinding and slot 2 to
        // BaseSeekBarBinding, so each include layout must produce that binding type.
        super(bindingComponent, root, 2
            , (app.databinding.SeekBarRowBaseBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (app.databinding.BaseSeekBarBinding) bindings[2]
            );
        setContainedBinding(this.rowContainer);
        // rowCard is the layout root in slot 0.
        this.rowCard.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.rowSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is this level's full-rebind bit, and the constructor uses it to replace the
                // initial -1.
                mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated as well, so the first pass rebuilds their views too.
        rowSection.invalidateAll();
        rowContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this level or either include still has work.
        if (rowSection.hasPendingBindings()) {
            return true;
        }
        if (rowContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the view model; a value of another type throws ClassCastException, while null is
        // accepted.
        if (4 == variableId) {
            setViewModel((DeviceGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceGroup ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a change during the include passes is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Both includes run their pending bindings inside this pass.
        executeBindingsOn(rowSection);
        executeBindingsOn(rowContainer);
    }
}
