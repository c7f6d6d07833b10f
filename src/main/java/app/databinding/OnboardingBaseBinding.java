/*
 * Abstract base holding the views of a ConstraintLayout-based layout: text, images, a button, a
 * LinearLayout and a set of Guideline views; it has no binding logic and only stores what a
 * subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBaseBinding extends ViewDataBinding {

    public final Guideline rightGuideline;
    public final ImageView iconView;
    public final TextView titleText;
    public final ImageView logoView;
    public final Guideline centerGuideline;
    public final LinearLayout buttonBar;
    public final Guideline footerGuideline;
    public final TextView bodyText;
    public final Guideline bottomGuideline;
    public final Guideline endGuideline;
    public final Guideline leftGuideline;
    public final Guideline topGuideline;
    public final Button actionButton;

    /**
     * The seven Guideline parameters are in an order unlike the field list and differ only by
     * position, so any swap among them, or between the two ImageView or two TextView arguments,
     * compiles and silently attaches the wrong view to a field.
     */
    protected OnboardingBaseBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline rightGuideline, ImageView iconView,
            Guideline centerGuideline, Guideline footerGuideline, Guideline bottomGuideline,
            Guideline endGuideline, ImageView logoView, Button actionButton,
            Guideline leftGuideline, TextView titleText,
            TextView bodyText, LinearLayout buttonBar,
            Guideline topGuideline) {
        super(bindingComponent, root, localFieldCount);
        this.rightGuideline = rightGuideline;
        this.iconView = iconView;
        this.centerGuideline = centerGuideline;
        this.footerGuideline = footerGuideline;
        this.bottomGuideline = bottomGuideline;
        this.endGuideline = endGuideline;
        this.logoView = logoView;
        this.actionButton = actionButton;
        this.leftGuideline = leftGuideline;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.buttonBar = buttonBar;
        this.topGuideline = topGuideline;
    }
}
