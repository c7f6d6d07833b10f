/*
 * Binds a ConstraintLayout profile card to the BaseProfileCardBinding fields, with no variables or
 * expressions; the card is made of a card view, image views, buttons, text views and many
 * guidelines. mapBindings fills 29 slots: the root in 0 and 28 id'd views in 1 to 28. The private
 * constructor casts each slot and hands the views to the superclass in field order, which differs
 * from slot order, so the id table and the argument list must be changed together. dirtyFlags is
 * the only state and is guarded by the instance lock: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.R;

public class ProfileCardBinding extends BaseProfileCardBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // The insertion order here fixes each id's slot. For example, R.id.profile_left_guideline
        // takes slot 4, which the constructor passes first, as leftGuideline.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.profile_right_guideline, 1);
        viewsWithIds.put(2131362298, 2);
        viewsWithIds.put(R.id.text_area_end_guideline, 3);
        viewsWithIds.put(R.id.profile_left_guideline, 4);
        viewsWithIds.put(R.id.text_area_inner_left_guideline, 5);
        viewsWithIds.put(R.id.text_area_inner_right_guideline, 6);
        viewsWithIds.put(R.id.image_area_bottom_guideline, 7);
        viewsWithIds.put(R.id.image_area_center_guideline, 8);
        viewsWithIds.put(R.id.text_area_inner_top_guideline, 9);
        viewsWithIds.put(R.id.text_area_inner_bottom_guideline, 10);
        viewsWithIds.put(R.id.badge_image_top_guideline, 11);
        viewsWithIds.put(R.id.avatar_image_top_guideline, 12);
        viewsWithIds.put(R.id.icon_image_top_guideline, 13);
        viewsWithIds.put(R.id.footer_right_guideline, 14);
        viewsWithIds.put(R.id.footer_bottom_guideline, 15);
        viewsWithIds.put(R.id.badge_image_right_guideline, 16);
        viewsWithIds.put(R.id.avatar_image_right_guideline, 17);
        viewsWithIds.put(R.id.icon_image_bottom_guideline, 18);
        viewsWithIds.put(R.id.footer_top_guideline, 19);
        viewsWithIds.put(R.id.badge_image_bottom_guideline, 20);
        viewsWithIds.put(R.id.avatar_image_bottom_guideline, 21);
        viewsWithIds.put(R.id.icon_image_left_guideline, 22);
        viewsWithIds.put(R.id.footer_left_guideline, 23);
        viewsWithIds.put(R.id.badge_image_left_guideline, 24);
        viewsWithIds.put(R.id.avatar_image_left_guideline, 25);
        viewsWithIds.put(R.id.text_area_top_guideline, 26);
        viewsWithIds.put(R.id.image_area_top_guideline, 27);
        // The last id takes slot 28, the highest index, which is why the array size passed to
        // mapBindings is 29.
        viewsWithIds.put(R.id.image_area_left_guideline, 28);
    }
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ProfileCardBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is the slot count: the root plus the 28 ids in viewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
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

    private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: for example, slot 11 becomes cardView,
        // and slots 27 and 28 become the two buttons. A slot whose view is not of the cast type
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (Guideline) bindings[1]
            , (CardView) bindings[11]
            , (ImageView) bindings[22]
            , (Guideline) bindings[13]
            , (Guideline) bindings[19]
            , (Guideline) bindings[12]
            , (ImageView) bindings[23]
            , (Guideline) bindings[15]
            , (Guideline) bindings[21]
            , (Guideline) bindings[20]
            , (Guideline) bindings[14]
            , (ImageView) bindings[24]
            , (Guideline) bindings[17]
            , (Guideline) bindings[16]
            , (ImageView) bindings[25]
            , (Guideline) bindings[18]
            , (Button) bindings[27]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[26]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (Guideline) bindings[2]
            , (Guideline) bindings[8]
            , (Guideline) bindings[7]
            , (Button) bindings[28]
            , (Guideline) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag keeps it from being mapped again. setRootTag then ties the root
        // view to this binding so the binding can be found from the view.
        this.rootLayout.setTag(null);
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
        // The switch has only a default case, so every variable id returns false; the layout
        // declares no variables.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
