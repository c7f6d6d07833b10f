/*
 * Holds one nested binding for an included toolbar, typed only as ViewDataBinding, in a public
 * final field set through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ViewDataBinding toolbarInclude;
    protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewDataBinding toolbarInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
    }
}
