/*
 * Binds a scrolling settings screen made of three included sections. mapBindings fills five slots:
 * the ScrollView root in 0, a LinearLayout in 1, and the includes in 2, 3 and 4 using the system,
 * app_settings and about_settings layouts. VIEW_ID_MAP is null, so no view is looked up by id.
 * executeBindings, hasPendingBindings and invalidateAll each pass through to the three child
 * bindings after handling this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class SettingsScrollBinding extends SettingsBaseBinding {
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;
    static {
        INCLUDES = new IncludedLayouts(5);
        // The includes sit inside the view in slot 1, not the root, and take slots 2 to 4 in the
        // listed order.
        INCLUDES.setIncludes(1, new String[] {"system", "app_settings", "about_settings"}, new int[] {2, 3, 4}, new int[] {R.layout.system, R.layout.app_settings, R.layout.about_settings});
        VIEW_ID_MAP = null;
    }
    public SettingsScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in slot order: system first, then app_settings, then about_settings.
        executeBindingsOn(thirdInclude);
        executeBindingsOn(secondInclude);
        executeBindingsOn(firstInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding count as pending too.
        if (thirdInclude.hasPendingBindings()) {
            return true;
        }
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Each child is invalidated as well, so a full rebind reaches every section.
        thirdInclude.invalidateAll();
        secondInclude.invalidateAll();
        firstInclude.invalidateAll();
        requestRebind();
    }
    private SettingsScrollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots map in reverse: firstInclude gets about_settings from slot 4, secondInclude gets
        // app_settings from slot 3, and thirdInclude gets system from slot 2. The local field
        // count is 3.
        super(bindingComponent, root, 3
            , (app.databinding.BaseFormBinding) bindings[4]
            , (app.databinding.FieldCardBinding) bindings[3]
            , (app.databinding.BaseCardListBinding) bindings[2]
            );
        // Each child is registered as contained so that its rebind requests go through this
        // parent. All three are registered before the invalidateAll below.
        this.setContainedBinding(this.firstInclude);
        this.setContainedBinding(this.secondInclude);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.thirdInclude);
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
