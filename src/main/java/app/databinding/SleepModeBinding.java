package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvefen.haiku.R;

/**
 * Sleep mode card: the included sleep mode switch, its description and the two settings rows. The
 * view model is handed on to the switch.
 */
public class SleepModeBinding extends CardBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"sleep_mode_control"},
            new int[] {2},
            new int[] {R.layout.sleep_mode_control});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_information_haiku_devices_card, 3);
        sViewsWithIds.put(R.id.sleep_mode_description, 4);
        sViewsWithIds.put(R.id.sleep_settings_list_item, 5);
        sViewsWithIds.put(R.id.sleep_settings_label, 6);
        sViewsWithIds.put(R.id.wake_up_settings_list_item, 7);
        sViewsWithIds.put(R.id.wake_up_settings_label, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout sleepModeFrame;
    @NonNull
    private final android.widget.LinearLayout sleepModeContainer;
    private long mDirtyFlags = -1L;

    public SleepModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SleepModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (app.databinding.SwitchBaseBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.sleepModeFrame = (android.widget.FrameLayout) bindings[0];
        this.sleepModeFrame.setTag(null);
        this.sleepModeContainer = (android.widget.LinearLayout) bindings[1];
        this.sleepModeContainer.setTag(null);
        setContainedBinding(this.switchInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        switchInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (switchInclude.hasPendingBindings()) {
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
        if (4 == variableId) {
            setViewModel((app.device4.DeviceGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.device4.DeviceGroup value) {
        this.mViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.device4.DeviceGroup viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            this.switchInclude.setViewModel(viewModel);
        }
        executeBindingsOn(switchInclude);
    }
}
