/*
 * Holds typed references to eight views of one layout in public final fields: close, primary and
 * secondary buttons, an icon, a title, a footer, a scrolling content view and a constraint-layout
 * root. A concrete subclass finds the views after inflation and passes them to the protected
 * constructor, which stores each one. No variables or update logic live at this level.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.Button primaryButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    public final android.widget.Button secondaryButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.core.widget.NestedScrollView contentScrollView;
    @NonNull
    public final android.widget.TextView footerText;
    /**
     * Copies each argument into its field as given, so the non-null annotations hold only if the
     * subclass supplies a real view for every parameter.
     */
    protected ButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton closeButton
        , android.widget.ImageView iconImage
        , android.widget.Button primaryButton
        , androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout
        , android.widget.Button secondaryButton
        , android.widget.TextView titleText
        , androidx.core.widget.NestedScrollView contentScrollView
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.primaryButton = primaryButton;
        this.rootConstraintLayout = rootConstraintLayout;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.contentScrollView = contentScrollView;
        this.footerText = footerText;
    }
}
