/*
 * Binds a card layout that holds three nested bindings of one included layout, exposing its views
 * through the fields of CardListBindingBase. The public constructor has mapBindings fill a
 * nine-slot array from the view tree. The private constructor hands those slots to the base class,
 * registers the nested bindings and marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own pendingFlags first and then forward to the three
 * nested bindings. No variables or observed fields are handled, so setVariable and onFieldChange
 * return false for every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardHeaderBinding extends CardListBindingBase {
    /**
     * Nine slots match the array size passed to mapBindings: slot 0 is the root layout, slots 3 to
     * 5 are the included bindings and slots 6 to 8 are views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray viewIds;
    /**
     * Nonzero means a bind pass is due; every read and write happens inside synchronized (this).
     */
    private long pendingFlags;
    private final LinearLayout rootLayout;

    public CardHeaderBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the nested bindings run, so an invalidateAll
            // that arrives during the pass sets them again and is not lost.
            this.pendingFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.secondControl);
        ViewDataBinding.executeBindingsOn(this.firstControl);
        ViewDataBinding.executeBindingsOn(this.headerItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, and the nested bindings are asked only outside the
            // lock; the first one still dirty makes the answer true.
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        if (this.secondControl.hasPendingBindings()) {
            return true;
        }
        if (this.firstControl.hasPendingBindings()) {
            return true;
        }
        if (this.headerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty, and the nested bindings are invalidated
            // too, so the single pass that requestRebind schedules refreshes the whole card.
            this.pendingFlags = 8;
        }
        this.secondControl.invalidateAll();
        this.firstControl.invalidateAll();
        this.headerItem.invalidateAll();
        requestRebind();
    }

    static {
        // Layouts included under binding indexes 1 and 2, then the ids of the other bound views
        includes.setIncludes(1, new String[]{"image_and_header_control"}, new int[]{3}, new int[]{2131558599});
        // Slots 4 and 5 are two copies of the same included layout inside the view at slot 2,
        // while slot 3 is the single copy inside the view at slot 1.
        includes.setIncludes(2, new String[]{"image_and_header_control", "image_and_header_control"},
                new int[]{4, 5}, new int[]{2131558599, 2131558599});
        viewIds = new SparseIntArray();
        // These three ids land in slots 6, 7 and 8, completing the nine-slot array.
        viewIds.put(2131362053, 6);
        viewIds.put(2131362056, 7);
        viewIds.put(2131362055, 8);
    }

    private CardHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 3 is the observed-field count given to ViewDataBinding; each cast must match what
        // mapBindings placed in that slot, or construction fails with ClassCastException.
        super(bindingComponent, view, 3, (ImageTextBindingBase) objArr[5], (CardView) objArr[6], (LinearLayout) objArr[2], (View) objArr[8], (TextView) objArr[7], (ImageTextBindingBase) objArr[4], (ImageTextBindingBase) objArr[3], (CardView) objArr[1]);
        // -1 sets every bit, so the binding counts as dirty while the constructor runs; the
        // invalidateAll at the end replaces it.
        this.pendingFlags = -1;
        // Each nested binding is registered with this one as its container, and tagged views lose
        // the binding tag that mapBindings used to find them.
        setContainedBinding(this.headerItem);
        this.layout.setTag(null);
        setContainedBinding(this.firstControl);
        setContainedBinding(this.secondControl);
        this.footerCard.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view.
        setRootTag(view);
        invalidateAll();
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
