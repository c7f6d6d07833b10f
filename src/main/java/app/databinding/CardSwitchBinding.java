/*
 * Binds a card with an icon, two text views and a switch, exposing them through the fields of
 * CardSwitchBindingBase. mapBindings fills a six-slot array whose slots 1 to 5 come from the id
 * table. The private constructor passes those views up, clears the tag on the inner layout, tags
 * the root and schedules a first pass. There are no nested bindings, variables or observed fields,
 * so executeBindings only clears pendingFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardSwitchBinding extends CardSwitchBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled in the static block; because includes is null, mapBindings finds slots 1 to 5 only
     * through these ids.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long pendingFlags;

    public CardSwitchBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it;
            // requestRebind schedules that pass.
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    private CardSwitchBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root card, and the 0 means ViewDataBinding reserves no observed fields.
        super(bindingComponent, view, 0, (CardView) objArr[0], (RelativeLayout) objArr[1], (ImageView) objArr[2], (TextView) objArr[4], (Switch) objArr[5], (TextView) objArr[3]);
        // All bits are set until the invalidateAll below replaces them with its own nonzero value.
        this.pendingFlags = -1;
        this.relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        viewIds.put(2131362233, 1);
        viewIds.put(2131362234, 2);
        viewIds.put(2131362237, 3);
        viewIds.put(2131362235, 4);
        viewIds.put(2131362236, 5);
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
