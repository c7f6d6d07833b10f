/*
 * Binds a ConstraintLayout page holding a web view, a progress bar, a view switcher and a title,
 * exposed through WebViewBinding. mapBindings puts the root in slot 0 and the four views found by
 * id in slots 1 to 4. The root is kept in a private field because WebViewBinding has no field for
 * it. There are no variables or observed fields, so the bind pass only clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebPageBinding extends WebViewBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long pendingFlags;

    public WebPageBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero flags stay set until executeBindings resets them under the same lock.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Worked mapping: slot 4 becomes webView, slot 3 becomes progressBar, slot 2 becomes
        // viewSwitcher and slot 1 becomes title.
        super(bindingComponent, view, 0, (WebView) objArr[4], (ProgressBar) objArr[3], (ViewSwitcher) objArr[2], (TextView) objArr[1]);
        // All bits are set until invalidateAll replaces them.
        this.pendingFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Four ids fill slots 1 to 4, completing the five-slot array.
        viewIds.put(2131363051, 1);
        viewIds.put(2131363050, 2);
        viewIds.put(2131363049, 3);
        viewIds.put(2131363048, 4);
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
