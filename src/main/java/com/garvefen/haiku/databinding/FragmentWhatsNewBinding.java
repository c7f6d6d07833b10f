/*
 * Binds a fixed screen held in a constraint layout: two guidelines, two images, a header and body
 * text, and a button, with no data variables. The inflate and bind factories lead to the
 * constructor, which maps the view tree into eight slots, keeps a typed reference to each view and
 * schedules one pass. bind refuses any view whose root tag is not this layout's. The dirty flag is
 * the only state, and each pass only clears it.
 */
package com.garvefen.haiku.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvefen.haiku.R;

public class FragmentWhatsNewBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings creates no nested bindings for this screen.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids fill slots 1
     * to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.haiku_shield_guideline, 1);
        sViewsWithIds.put(R.id.haiku_by_big_ass_fans_guideline, 2);
        sViewsWithIds.put(R.id.haiku_shield_logo, 3);
        sViewsWithIds.put(R.id.haiku_by_big_ass_fans_logo, 4);
        sViewsWithIds.put(R.id.welcome_header, 5);
        sViewsWithIds.put(R.id.welcome_body, 6);
        sViewsWithIds.put(R.id.got_it_button, 7);
    }
    /**
     * Every bit starts set, so the binding counts as dirty until the constructor's invalidateAll
     * narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.Button gotItButton;
    public final androidx.constraintlayout.widget.Guideline haikuByBigAssFansGuideline;
    public final android.widget.ImageView haikuByBigAssFansLogo;
    public final androidx.constraintlayout.widget.Guideline haikuShieldGuideline;
    public final android.widget.ImageView haikuShieldLogo;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView welcomeBody;
    public final android.widget.TextView welcomeHeader;

    public FragmentWhatsNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding has no observable local fields to track.
        super(bindingComponent, root, 0);
        // Eight slots cover the root plus the seven ids in sViewsWithIds, and the casts below read
        // them by those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.gotItButton = (android.widget.Button) bindings[7];
        this.haikuByBigAssFansGuideline = (androidx.constraintlayout.widget.Guideline) bindings[2];
        this.haikuByBigAssFansLogo = (android.widget.ImageView) bindings[4];
        this.haikuShieldGuideline = (androidx.constraintlayout.widget.Guideline) bindings[1];
        this.haikuShieldLogo = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag once the root container is captured. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.welcomeBody = (android.widget.TextView) bindings[6];
        this.welcomeHeader = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR, so any earlier bits are replaced by the
                // full-refresh bit.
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

    /**
     * This layout declares no variables, so every id returns false and the passed value is
     * dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so every change report returns false
        // and asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }















    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock. Nothing here is bound to a value, so clearing them
        // is the whole pass, and hasPendingBindings reads false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates under the given parent and attaches to it only when attachToRoot is
     * true.
     */
    @NonNull
    public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWhatsNewBinding)DataBindingUtil.<FragmentWhatsNewBinding>inflate(inflater, R.layout.fragment_whats_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentWhatsNewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then passes the view to bind, which checks the root tag before
     * constructing.
     */
    @NonNull
    public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_whats_new, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWhatsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWhatsNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this equals check. For example, a view tagged for another
        // layout throws, with that tag in the message.
        if (!"layout/fragment_whats_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWhatsNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
