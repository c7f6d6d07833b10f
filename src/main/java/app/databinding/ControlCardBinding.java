/*
 * Exposes a card's title, subtitle, value and unit texts, two buttons, its ConstraintLayout and an
 * included ProgressCardBinding as final fields, which a subclass assigns once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ControlCardBinding extends ViewDataBinding {@NonNull public final ProgressCardBinding controlItem; @NonNull public final Button firstButton; @NonNull public final Button secondButton; @NonNull public final TextView subtitleText; @NonNull public final TextView titleText; @NonNull public final TextView unitText; @NonNull public final ConstraintLayout rootLayout; @NonNull public final TextView valueText;
  /**
   * The parameter order differs from the field order: the texts and buttons come first and the
   * layout and included binding last, so subclasses must pass views in these positions.
   */
  protected ControlCardBinding(Object bindingComponent, View root, int localFieldCount
        , TextView subtitleText, TextView valueText, Button firstButton, Button secondButton, TextView titleText, TextView unitText, ConstraintLayout rootLayout, ProgressCardBinding controlItem
        ) {super(bindingComponent, root, localFieldCount); this.firstButton = firstButton;
 this.secondButton = secondButton;
 this.rootLayout = rootLayout;
 this.subtitleText = subtitleText;
 this.titleText = titleText;
 this.unitText = unitText;
 this.valueText = valueText;
 this.controlItem = controlItem;
  }





}
