/*
 * Stores public final references to a card holding a RelativeLayout with an icon, a title, a
 * subtitle and a Switch. The concrete binding finds these views and passes them in once; nothing
 * here binds data or watches for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardSwitchBindingBase extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    /**
     * The Switch is exposed as it is, so its listener and checked state are set outside this
     * binding.
     */
    @NonNull
    public final Switch toggleSwitch;
    @NonNull
    public final TextView subtitleText;

    protected CardSwitchBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , RelativeLayout relativeLayout
            , ImageView iconImage
            , TextView titleText
            , Switch toggleSwitch
            , TextView subtitleText
            ) {
        // The local field count is forwarded unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.relativeLayout = relativeLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.toggleSwitch = toggleSwitch;
        this.subtitleText = subtitleText;
    }
}
