/*
 * Holds typed references to eight views of one layout in public final fields: a close button, an
 * icon, an action button, title, subtitle and footer text, a scrolling content view and a
 * constraint-layout root. Subclasses collect the views and pass them to the protected constructor
 * in its parameter order. No variables or update logic live at this level.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.ImageView iconImage;
    /**
     * Named like a root, but it holds whatever view the subclass passes. CardContentBinding passes
     * its content_layout view here, not the layout's root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final androidx.core.widget.NestedScrollView contentScrollView;
    @NonNull
    public final android.widget.TextView footerText;
    /**
     * All eight views are marked non-null. The subclass decides which view fills each field;
     * CardContentBinding, for one, puts its title_text view in titleText.
     */
    protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton closeButton
        , android.widget.ImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout
        , android.widget.Button actionButton
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , androidx.core.widget.NestedScrollView contentScrollView
        , android.widget.TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.rootConstraintLayout = rootConstraintLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentScrollView = contentScrollView;
        this.footerText = footerText;
    }
}
