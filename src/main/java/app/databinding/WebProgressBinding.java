/*
 * Binds a LinearLayout root holding a ViewSwitcher, a ProgressBar and a WebView to
 * WebProgressBindingBase, with no includes, variables or observed fields. mapBindings fills a
 * four-slot array. The constructor passes slots 1 to 3 up, keeps the root in a private field, tags
 * it and queues a rebind that only clears dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebProgressBinding extends WebProgressBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 3 come from these ids; slot 0 is the root.
        viewIds.put(2131363047, 1);
        viewIds.put(2131363046, 2);
        viewIds.put(2131363045, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public WebProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private WebProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; slot 3 becomes webView, slot 2 progressBar and slot 1 viewSwitcher.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ViewSwitcher) bindings[1]
            );
        // The base class does not expose the root, so it is kept here, and its mapping tag is then
        // cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With zero local fields, 0x1 is 1 << 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                // No variables are declared, so every id returns false.
                variableSet = false;
        }
        return variableSet;
    }
}
