/*
 * Binds the main screen, filling thirteen slots. A ViewSwitcher root holds a ConstraintLayout with
 * a button bar include and a LinearLayout with fan, light and clean-mode includes, and six more
 * views are found by id. The private constructor hands the buttons, includes and containers to
 * ScrollFormBaseBinding and registers the four includes as contained. A DeviceGroup view model,
 * variable id 4, is the only input: setViewModel raises dirty bit 0x10 and invalidateAll raises
 * 0x20. executeBindings forwards the model to three includes when either bit is set, then runs all
 * four include passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvefen.haiku.R;
import app.device4.DeviceGroup;

public class MainScreenBinding extends ScrollFormBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the switcher root, slots 1 and 2 the inner layouts, 3 to 6 the includes, and 7
        // to 12 the views found by id.
        sIncludes = new IncludedLayouts(13);
        // The ConstraintLayout in slot 1 contains the button bar include, stored in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"button_bar"},
            new int[] {6},
            new int[] {R.layout.button_bar});
        // The LinearLayout in slot 2 contains the fan, light and clean-mode includes, stored in
        // slots 3, 4 and 5.
        sIncludes.setIncludes(2, 
            new String[] {"fan_control","light_control","control_clean_mode"},
            new int[] {3,4,5},
            new int[] {R.layout.fan_control,R.layout.light_control,R.layout.control_clean_mode});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.control_view_device_button, 7);
        sViewsWithIds.put(R.id.button_bar_secondary_control, 8);
        sViewsWithIds.put(R.id.button_bar_primary_control, 9);
        sViewsWithIds.put(R.id.control_configure_button, 10);
        sViewsWithIds.put(R.id.main_screen_progress_bar, 11);
        sViewsWithIds.put(R.id.button_bar_progress_switcher, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    private long mDirtyFlags = -1L;

    public MainScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4. Includes are cast by slot, for example slot 6 to
        // ToolbarItemBinding, 5 to SwitchSettingsBinding, 3 to BaseCardSwitchBinding and 4 to
        // SwitchRowBaseBinding, so each include layout must produce that binding type.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (ToolbarItemBinding) bindings[6]
            , (SwitchSettingsBinding) bindings[5]
            , (android.widget.Button) bindings[10]
            , (BaseCardSwitchBinding) bindings[3]
            , (SwitchRowBaseBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ViewSwitcher) bindings[0]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Each include is registered as contained, so its own rebind requests are forwarded here.
        setContainedBinding(this.headerSection);
        setContainedBinding(this.cardSection);
        setContainedBinding(this.footerSection);
        setContainedBinding(this.detailSection);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[2];
        this.linearRoot.setTag(null);
        // contentSwitcher is slot 0, the layout root itself.
        this.contentSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is this class's full-rebind bit. It is kept apart from the view-model bit
                // 0x10 so that executeBindings can test both at once.
                mDirtyFlags = 0x20L;
        }
        // Every include is invalidated too, so one invalidateAll rebuilds the whole screen.
        footerSection.invalidateAll();
        detailSection.invalidateAll();
        cardSection.invalidateAll();
        headerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked only after this level's flags are found clear.
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (detailSection.hasPendingBindings()) {
            return true;
        }
        if (cardSection.hasPendingBindings()) {
            return true;
        }
        if (headerSection.hasPendingBindings()) {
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
        // Id 4 is the only variable; a non-DeviceGroup value throws ClassCastException, while null
        // is accepted.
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
        // The field is written first, so the pass scheduled below reads the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the model as changed without raising the full-rebind bit.
            mDirtyFlags |= 0x10L;
        }
        // Property id 4 matches the variable id handled in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a setViewModel during this pass
            // raises 0x10 again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy gives all three includes the same model even if the field changes
        // mid-pass. Example: a setViewModel after the first pass leaves the flags at 0x10, and
        // 0x10 & 0x30 is non-zero, so the model is forwarded; with the flags at 0 nothing is
        // forwarded.
        DeviceGroup viewModel = this.viewModel;
        // view model changed, or everything was invalidated
        if ((dirtyFlags & 0x30L) != 0) {
            // Only these three includes receive the model. cardSection is rebound below
            // without it.
            this.headerSection.setViewModel(viewModel);
            this.footerSection.setViewModel(viewModel);
            this.detailSection.setViewModel(viewModel);
        }
        // The includes run after the model has been forwarded. They run on every pass, even when
        // this level's flags were 0.
        executeBindingsOn(footerSection);
        executeBindingsOn(detailSection);
        executeBindingsOn(cardSection);
        executeBindingsOn(headerSection);
    }
}
