/*
 * Holds three nested bindings for included sections in public final fields. SettingsScrollBinding
 * supplies them through the protected constructor and runs, checks and invalidates them along with
 * itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    /**
     * A child binding, not a view.
     */
    @NonNull
    public final app.databinding.BaseFormBinding firstInclude;
    @NonNull
    public final app.databinding.FieldCardBinding secondInclude;
    @NonNull
    public final app.databinding.BaseCardListBinding thirdInclude;
    protected SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.BaseFormBinding firstInclude
        , app.databinding.FieldCardBinding secondInclude
        , app.databinding.BaseCardListBinding thirdInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
        this.thirdInclude = thirdInclude;
    }
}
