/*
 * Abstract holder for five views: an action Button, title and subtitle TextViews, an ImageView and
 * a ProgressBar. Subclasses locate the five views and hand them to the protected constructor,
 * which stores each one in a public final field. No binding logic lives here, so subclasses supply
 * executeBindings and the dirty-flag handling.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressFormBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitleText;

    protected ProgressFormBaseBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull Button actionButton
        , @NonNull TextView titleText
        , @NonNull ImageView iconView
        , @NonNull ProgressBar progressBar
        , @NonNull TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
    }
}
