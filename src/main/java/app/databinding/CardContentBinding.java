/*
 * Binds a layout that has no variables to the eight view fields of MainContentBinding. The public
 * constructor has ViewDataBinding.mapBindings gather the views into a nine-slot array, with the
 * root in slot 0 and slots 1 to 8 found through VIEW_ID_MAP. The private constructor then casts
 * those slots into the base fields. With no expressions to evaluate, a rebind only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class CardContentBinding extends MainContentBinding {
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    private final ConstraintLayout rootConstraintLayout2;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then sets it to 0x1. Any
     * nonzero value makes hasPendingBindings report true until executeBindings runs.
     */
    private long mDirtyFlags = -1;
    static {
        INCLUDES = null;
        // Maps each view id to its slot for mapBindings. The slot count of 9 passed below is one
        // more than the highest slot here, because slot 0 holds the root.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.scroll_view, 1);
        VIEW_ID_MAP.put(R.id.content_layout, 2);
        VIEW_ID_MAP.put(R.id.close_button, 3);
        VIEW_ID_MAP.put(R.id.title_text, 4);
        VIEW_ID_MAP.put(R.id.subtitle_text, 5);
        VIEW_ID_MAP.put(R.id.icon_image, 6);
        VIEW_ID_MAP.put(R.id.footer_text, 7);
        VIEW_ID_MAP.put(R.id.cancel_button, 8);
    }
    public CardContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    private CardContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Fields follow the base constructor's order: titleText gets title_text (slot 4),
        // subtitleText gets subtitle_text (slot 5), footerText gets footer_text (slot 7), and
        // actionButton gets cancel_button.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0, the root, goes into a private field kept apart from the inherited
        // rootConstraintLayout, which receives content_layout from slot 2.
        this.rootConstraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, as the local field count of 0 shows, so no field change ever
        // triggers a rebind.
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
