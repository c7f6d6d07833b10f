/*
 * Binds a layout holding a single Button to one nullable String, which becomes the button's text.
 * A binding is made either by one of the static inflate overloads or by bind, which first checks
 * the root tag. setText, or setVariable with id 5, stores the value, sets a dirty bit and asks for
 * a rebind. executeBindings later copies the text onto the button. mDirtyFlags is shared between
 * the setters and executeBindings and is only changed under the object's lock.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garvefen.haiku.R;

public class GreenButtonWideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button greenWideButton;
    /**
     * -1L sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings clears the flags. Bit 1 means the text changed and bit 2 means a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    private String mText;

    public GreenButtonWideBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has a single slot, and slot 0 is the root Button, because the layout has no
        // includes and no views mapped by id.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.greenWideButton = (Button) bindings[0];
        this.greenWideButton.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, since bit 2 alone is enough: executeBindings tests
            // mask 3, which covers it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Any other id returns false, so the caller learns the variable does not belong to
            // this layout. A value for id 5 that is not a String fails the cast.
            case 5:
                setText((String) variable);
                return true;
            default:
                return false;
        }
    }

    public void setText(@Nullable String Text) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mText = Text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public String getText() {
        return this.mText;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String Text = this.mText;
        // Mask 3 is text bit 1 plus invalidate bit 2. For example, after only setText the flags
        // are 1, and 1 & 3 = 1, so the button text is updated. A null text is passed straight to
        // the adapter.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.greenWideButton, Text);
        }
    }

    @NonNull
    public static GreenButtonWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GreenButtonWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GreenButtonWideBinding) DataBindingUtil.inflate(inflater, R.layout.green_button_wide, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GreenButtonWideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GreenButtonWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached to
        // any hierarchy.
        return bind(inflater.inflate(R.layout.green_button_wide, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static GreenButtonWideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GreenButtonWideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing from the literal side means a null tag just fails the check. Any tag other
        // than the layout marker throws, with the tag in the message.
        if ("layout/green_button_wide_0".equals(view.getTag())) {
            return new GreenButtonWideBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
