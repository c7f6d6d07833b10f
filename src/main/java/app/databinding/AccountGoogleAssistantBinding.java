/*
 * Binds a ConstraintLayout that includes one other layout, exposed as an ItemGridBinding, plus one
 * ImageView found by id, and keeps the nested binding in step with its own. mapBindings fills
 * three slots: the root at 0, the included binding at 1 and the image at 2. invalidateAll,
 * executeBindings and hasPendingBindings each act on this binding first and then forward to the
 * included one. As a result the pair is invalidated, bound and queried together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountGoogleAssistantBinding extends ImageRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the root view (index 0), and its binding goes to slot 1. The
        // last array holds the layout resource to inflate for that slot.
        includes.setIncludes(0, new String[] { "fragment_account_google_assistant_instructions" }, new int[] { 1 }, new int[] { 2131558512 });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362035, 2);
    }

    public AccountGoogleAssistantBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private AccountGoogleAssistantBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 1, (ImageView)array[2],
                (ItemGridBinding)array[1]);
        mDirtyFlags = -1L;
        // Links the included binding to this one so its rebind requests go through this binding.
        // instructionItem is the superclass field set from slot 1 by the super call, so this line
        // must come after that call.
        setContainedBinding(instructionItem);
        mRoot = (ConstraintLayout)array[0];
        mRoot.setTag((Object)null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // This binding's own bits are cleared first; then the included binding runs its pending
        // work in the same pass.
        ViewDataBinding.executeBindingsOn(this.instructionItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.instructionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The super call counts one contained binding, which keeps bit 0 free for it. The
            // full-rebind flag is therefore bit 1, value 2.
            this.mDirtyFlags = 2L;
        }
        this.instructionItem.invalidateAll();
        this.requestRebind();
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
