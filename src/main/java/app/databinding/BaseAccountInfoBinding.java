/*
 * Declares the typed fields that AccountInformationBinding fills: one LinearLayout container plus
 * five included bindings, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAccountInfoBinding extends ViewDataBinding {

    /**
     * The LinearLayout that holds the five included layouts.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CardListBinding2 userInfo;
    @NonNull
    public final CardListBinding2 smartTstatInfo;
    @NonNull
    public final CardGridBinding integrations;
    @NonNull
    public final ListCardBinding haikuDevicesFirst;
    @NonNull
    public final BaseCardIncludeBinding haikuDevicesSecond;

    /**
     * sourceId is passed straight to ViewDataBinding. AccountInformationBinding passes 5, matching
     * the five binding fields declared here.
     */
    protected BaseAccountInfoBinding(@NonNull final Object bindingComponent, @NonNull final View root, final int sourceId, @NonNull final LinearLayout container, @NonNull final CardListBinding2 userInfo, @NonNull final CardListBinding2 smartTstatInfo, @NonNull final CardGridBinding integrations, @NonNull final ListCardBinding haikuDevicesFirst, @NonNull final BaseCardIncludeBinding haikuDevicesSecond) {
        super(bindingComponent, root, sourceId);
        this.container = container;
        this.userInfo = userInfo;
        this.smartTstatInfo = smartTstatInfo;
        this.integrations = integrations;
        this.haikuDevicesFirst = haikuDevicesFirst;
        this.haikuDevicesSecond = haikuDevicesSecond;
    }
}
