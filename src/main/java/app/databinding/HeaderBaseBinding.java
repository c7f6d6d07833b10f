package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a list header holding one included text item.
 */
public abstract class HeaderBaseBinding extends ViewDataBinding {

    public final TextItemBaseBinding header;

    protected HeaderBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextItemBaseBinding header) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
    }

}
