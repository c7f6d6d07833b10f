/*
 * Holds the check box, row layout and included row of a check-row layout as public final fields,
 * assigned once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class CheckRowBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowLayout;
    @Nullable
    public final ImageTextBindingBase includedRow;

    protected CheckRowBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.CheckBox checkBox
        , androidx.constraintlayout.widget.ConstraintLayout rowLayout
        , ImageTextBindingBase includedRow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
        this.includedRow = includedRow;
    }
}
