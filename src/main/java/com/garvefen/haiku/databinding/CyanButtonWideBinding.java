/*
 * Binds a single wide button, pushing the String held in mText into the button's text. Callers set
 * the value through setText or setVariable, which record a dirty bit and request a rebind.
 * executeBindings later takes those bits under the object's lock and applies the text. Every
 * static factory path ends in the constructor, which maps the button and marks the binding dirty
 * so the first rebind fills the text in.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garvefen.haiku.R;

public class CyanButtonWideBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts and no views looked up by id, so both tables handed to
     * mapBindings are null.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final Button cyanWideButton;

    // variables
    private String mText;

    /**
     * Bit 0x1 marks a text change and 0x2 a full invalidation. Starting at -1 sets every bit, but
     * the constructor's invalidateAll at once replaces that with 0x2.
     */
    private long mDirtyFlags = -1;

    public CyanButtonWideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The returned array has one slot, and it holds the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.cyanWideButton = (Button) bindings[0];
        // Clearing the button's tag drops its binding marker, while setRootTag then stores this
        // binding on the root view.
        this.cyanWideButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by the invalidate bit
            // alone. The 0x3 mask in executeBindings still treats that as dirty.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "text" variable
        if (5 == variableId) {
            // A value that is not a String makes the cast throw ClassCastException. Any other id
            // leaves the binding untouched and returns false.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(String Text) {
        // The value is stored before the dirty bit is set, so the rebind that the bit triggers
        // reads the new text.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public String getText() {
        return mText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textCyanWideButton = null;
        // Example: after setText alone the flags are 0x1, and after invalidateAll they are 0x2.
        // Either ANDed with 0x3 is non-zero, so the button gets mText. With flags 0 the button is
        // left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read textCyanWideButton
                    textCyanWideButton = mText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.cyanWideButton, textCyanWideButton);
        }
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
    public static CyanButtonWideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CyanButtonWideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CyanButtonWideBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cyan_button_wide, root, attachToRoot, bindingComponent);
    }
    public static CyanButtonWideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CyanButtonWideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the view is inflated detached and then passed through bind, so the tag
        // check applies here too.
        return bind(inflater.inflate(R.layout.cyan_button_wide, null, false), bindingComponent);
    }
    public static CyanButtonWideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CyanButtonWideBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is missing or differs from this layout's marker is rejected with a
        // RuntimeException.
        if (!"layout/cyan_button_wide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CyanButtonWideBinding(bindingComponent, view);
    }
}
