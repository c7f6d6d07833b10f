package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garvefen.haiku.R;

/**
 * App review settings form: seven input fields and four buttons in a scroll view. No values are
 * bound, so a pass only clears the flags.
 */
public class FormBinding extends FormBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_launch_count, 1);
        sViewsWithIds.put(R.id.app_launch_day_count, 2);
        sViewsWithIds.put(R.id.app_previous_launch_date, 3);
        sViewsWithIds.put(R.id.app_initial_prompt_date, 4);
        sViewsWithIds.put(R.id.app_initial_prompt_choice, 5);
        sViewsWithIds.put(R.id.app_initial_prompt_version, 6);
        sViewsWithIds.put(R.id.app_prompt_count_after_not_now, 7);
        sViewsWithIds.put(R.id.save, 8);
        sViewsWithIds.put(R.id.setShowInitialPrompt, 9);
        sViewsWithIds.put(R.id.setShowAfterNotNow, 10);
        sViewsWithIds.put(R.id.setShowAfterOk, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    private long mDirtyFlags = -1L;

    public FormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
