/*
 * Holds the six views of a button panel as final public fields, so callers reach them directly; a
 * subclass resolves the views and passes them in once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {@NonNull public final Button negativeButton; @NonNull public final Button neutralButton; @NonNull public final ImageView iconImage; @NonNull public final Button positiveButton; @NonNull public final TextView messageText; @NonNull public final TextView titleText;
  /**
   * The parameters come in a different order from the field declarations (buttons, then title,
   * icon and message), so a subclass must pass each view in this position.
   */
  protected ButtonPanelBinding(Object bindingComponent, View root, int localFieldCount
        , Button negativeButton, Button neutralButton, Button positiveButton, TextView titleText, ImageView iconImage, TextView messageText
        ) {super(bindingComponent, root, localFieldCount); this.negativeButton = negativeButton;
 this.neutralButton = neutralButton;
 this.iconImage = iconImage;
 this.positiveButton = positiveButton;
 this.messageText = messageText;
 this.titleText = titleText;
  }





}
