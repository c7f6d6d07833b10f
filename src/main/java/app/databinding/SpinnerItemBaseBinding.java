package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a row holding a label and a spinner.
 */
public abstract class SpinnerItemBaseBinding extends ViewDataBinding {

    public final RelativeLayout root;

    public final Spinner spinner;

    public final TextView labelText;

    protected SpinnerItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout rootLayout, Spinner spinner, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.spinner = spinner;
        this.labelText = labelText;
    }

}
