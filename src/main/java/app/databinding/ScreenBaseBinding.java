/*
 * Holds the close button, the two action buttons, icon, title, footer text, content layout and
 * scroll container of a dialog-style screen as public final fields. A subclass constructor fills
 * them once; the class binds nothing itself and leaves flag handling to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ScreenBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    public final android.widget.TextView footerText;

    /**
     * Each argument is stored in its same-named field; ButtonScreenBinding passes slots 3, 5, 8,
     * 2, 7, 6, 1 and 4 in this order. localFieldCount goes to ViewDataBinding.
     */
    protected ScreenBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton closeButton
        , android.widget.ImageView iconImage
        , android.widget.Button confirmButton
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.Button cancelButton
        , android.widget.TextView titleText
        , androidx.core.widget.NestedScrollView scrollContainer
        , android.widget.TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.scrollContainer = scrollContainer;
        this.footerText = footerText;
    }
}
