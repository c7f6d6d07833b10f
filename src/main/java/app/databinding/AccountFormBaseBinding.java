/*
 * Abstract data-binding base that only holds the views and the single included binding of a form
 * layout, with no binding logic of its own. A subclass maps the inflated layout into an Object[]
 * and passes each slot, cast to its type, through the constructor, which stores it once in a
 * public final field. Rebinding, pending checks and invalidation are left to the subclass, which
 * must forward them to the included productsControl binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garvefen.haiku.ui.spinners.BetterSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AccountFormBaseBinding extends ViewDataBinding {

    public final TextInputEditText firstInput;
    public final TextInputLayout firstInputLayout;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondInputLayout;
    public final TextInputEditText thirdInput;
    public final TextInputLayout thirdInputLayout;
    public final RelativeLayout firstSpinnerRow;
    public final TextInputEditText firstSpinnerInput;
    public final BetterSpinner firstSpinner;
    public final TextInputLayout firstSpinnerLayout;
    public final TextView subheaderText;
    public final TextView headerText;
    public final TextInputEditText fourthInput;
    public final TextInputLayout fourthInputLayout;
    /**
     * Unlike the other fields this is a nested binding rather than a view, so a subclass has to
     * forward executeBindings, hasPendingBindings and invalidateAll to it.
     */
    public final LinearSwitchBindingBase productsControl;
    public final RelativeLayout secondSpinnerRow;
    public final TextInputEditText secondSpinnerInput;
    public final BetterSpinner secondSpinner;
    public final TextInputLayout secondSpinnerLayout;

    /**
     * Arguments are positional and in a different order from the field declarations; several
     * neighbours share a type (TextInputEditText, TextInputLayout, BetterSpinner), so passing two
     * of them swapped still compiles but wires the wrong view to a field.
     */
    protected AccountFormBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText firstInput, TextInputLayout firstInputLayout, TextInputEditText secondInput,
            TextInputLayout secondInputLayout, TextInputEditText thirdInput, TextInputLayout thirdInputLayout,
            RelativeLayout firstSpinnerRow, TextInputEditText firstSpinnerInput, BetterSpinner firstSpinner,
            TextInputLayout firstSpinnerLayout, TextView subheaderText, TextView headerText,
            TextInputEditText fourthInput, TextInputLayout fourthInputLayout,
            LinearSwitchBindingBase productsControl, RelativeLayout secondSpinnerRow,
            TextInputEditText secondSpinnerInput, BetterSpinner secondSpinner,
            TextInputLayout secondSpinnerLayout) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.thirdInput = thirdInput;
        this.thirdInputLayout = thirdInputLayout;
        this.firstSpinnerRow = firstSpinnerRow;
        this.firstSpinnerInput = firstSpinnerInput;
        this.firstSpinner = firstSpinner;
        this.firstSpinnerLayout = firstSpinnerLayout;
        this.subheaderText = subheaderText;
        this.headerText = headerText;
        this.fourthInput = fourthInput;
        this.fourthInputLayout = fourthInputLayout;
        this.productsControl = productsControl;
        this.secondSpinnerRow = secondSpinnerRow;
        this.secondSpinnerInput = secondSpinnerInput;
        this.secondSpinner = secondSpinner;
        this.secondSpinnerLayout = secondSpinnerLayout;
    }

}
