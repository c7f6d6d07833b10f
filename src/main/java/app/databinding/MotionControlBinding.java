/*
 * Exposes a card with a label, a divider and two included switch bindings of different types as
 * final fields, which a subclass sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MotionControlBinding extends ViewDataBinding {@NonNull public final SwitchRowBinding6 fanControl; @NonNull public final SwitchItemBinding3 lightControl; @NonNull public final CardView cardView; @NonNull public final View divider; @NonNull public final TextView labelText;
  /**
   * The two included bindings come first in the parameters, so subclasses pass them before the
   * card, divider and label.
   */
  protected MotionControlBinding(Object bindingComponent, View root, int localFieldCount
        , SwitchRowBinding6 fanControl, SwitchItemBinding3 lightControl, CardView cardView, View divider, TextView labelText
        ) {super(bindingComponent, root, localFieldCount); this.fanControl = fanControl;
 this.lightControl = lightControl;
 this.cardView = cardView;
 this.divider = divider;
 this.labelText = labelText;
  }





}
