/*
 * Binds a layout whose root is a ViewSwitcher to the BaseWebPageBinding fields, with no variables
 * or expressions. mapBindings fills nine slots, with the root in 0 and eight id'd views in 1 to 8.
 * The private constructor casts these and passes them to the superclass in field order. dirtyFlags
 * is guarded by the instance lock: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class WebPageBinding2 extends BaseWebPageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Each id's position fixes its slot. For example, R.id.wpad_button_active takes slot 2,
        // passed as actionButton, and R.id.footer takes slot 5, passed as imageView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_text_view, 1);
        viewsWithIds.put(R.id.wpad_button_active, 2);
        viewsWithIds.put(R.id.top_guideline, 3);
        viewsWithIds.put(R.id.start_guideline, 4);
        viewsWithIds.put(R.id.footer, 5);
        viewsWithIds.put(2131363005, 6);
        viewsWithIds.put(R.id.metadata_text_view, 7);
        viewsWithIds.put(R.id.image_view, 8);
    }
    private long dirtyFlags = -1L;

    public WebPageBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: the root plus the eight ids above.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private WebPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view in that slot is of another type; the
        // arguments must stay in the superclass parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            , (Space) bindings[7]
            , (ViewSwitcher) bindings[0]
            , (TextView) bindings[8]
            , (WebView) bindings[1]
            , (TextView) bindings[6]
            , (Button) bindings[2]
            );
        // The root is the ViewSwitcher itself, so its tag is cleared through viewSwitcher before
        // setRootTag ties it to this binding.
        this.viewSwitcher.setTag(null);
        setRootTag(root);
        // rebind dirty flag
        this.invalidateAll();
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
