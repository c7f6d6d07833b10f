/*
 * Binds the room-name screen's view tree to typed fields: a title, an edit text, a spacer and an
 * included cyan wide button whose own binding is nested inside this one. The constructor walks the
 * tree once through mapBindings, using the include table and id table from the static block to
 * place each view at a fixed array index. A dirty-flag word tracks pending work: invalidateAll
 * marks a full rebind, changes reported by the nested button set another bit, and executeBindings
 * clears the word, sets the button text from the next string resource, then runs the button's own
 * bindings. Instances come from the inflate or bind factories, which check the root's layout tag
 * first.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentRoomNameBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Space buttonSpace;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final CyanButtonWideBinding nextButton;
    @NonNull
    public final EditText roomNameEditText;
    @NonNull
    public final TextView title;
    private long mDirtyFlags = -1;

    static {
        // Five binding slots: index 0 is the root, index 1 the included button, and 2 to 4 the
        // id-mapped views; the include is registered under slot 0, so mapBindings looks for it
        // among the root's children.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"cyan_button_wide"},
                new int[]{1},
                new int[]{R.layout.cyan_button_wide});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot the constructor later reads; for example the view with id
        // title lands in bindings[2].
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.roomNameEditText, 3);
        sViewsWithIds.put(R.id.buttonSpace, 4);
    }


    public FragmentRoomNameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed up is the count of observable local fields; the nested button is the only
        // one, watched as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonSpace = (Space) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag after mapping means a second bind call on this same view
        // fails the tag check and throws.
        this.rootLayout.setTag(null);
        this.nextButton = (CyanButtonWideBinding) bindings[1];
        // Registering the nested binding links it to this one, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.nextButton);
        this.roomNameEditText = (EditText) bindings[3];
        this.title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit tested in executeBindings; assigning it replaces the
            // initial -1 from the field declaration.
            mDirtyFlags = 0x2L;
        }
        // The nested button is invalidated too, since hasPendingBindings and executeBindings both
        // defer to it.
        this.nextButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button counts as pending here even when this binding's own
        // flags are zero.
        if (this.nextButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            @Nullable final Object object,
            final int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the nested button registered by the constructor; any other id
                // is ignored.
                return onChangeNextButton((CyanButtonWideBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNextButton(@Nullable final CyanButtonWideBinding NextButtonBinding, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 marks this binding dirty, with bit 0x1; returning true tells
                    // the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a change arriving during the update
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Text is set only on a full rebind (bit 0x2), such as the first pass after
            // construction; a change from the button alone (0x1) skips it.
            this.nextButton.setText(getRoot().getResources().getString(R.string.next));
        }
        // The button's own bindings run on every pass, whatever bits were set.
        executeBindingsOn(nextButton);
    }

    @NonNull
    public static FragmentRoomNameBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup root,
                                                  final boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomNameBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup root,
                                                  final boolean attachToRoot,
                                                  @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentRoomNameBinding) DataBindingUtil
                .<FragmentRoomNameBinding>inflate(inflater, R.layout.fragment_room_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRoomNameBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomNameBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.fragment_room_name, null, false),
                bindingComponent);
    }

    @NonNull
    public static FragmentRoomNameBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRoomNameBinding bind(@NonNull final View view,
                                               @Nullable final DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; a null tag or one from another
        // layout throws with the tag in the message, e.g. "view tag isn't correct on view:null".
        if (!"layout/fragment_room_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRoomNameBinding(bindingComponent, view);
    }


}
