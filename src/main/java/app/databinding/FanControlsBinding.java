/*
 * Holds a CardView, a LinearLayout container and three nested switch-row bindings as final public
 * fields. A concrete subclass sets them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FanControlsBinding extends ViewDataBinding {
  public final SwitchRowBindingBase ledIndicators;

  public final SwitchRowBinding2 fanBeep;

  public final CardView cardView;

  public final LinearLayout container;

  public final SwitchRowBaseBinding2 fanReverse;

  /**
   * The three row bindings have different declared types, so each must be passed in its matching
   * parameter position.
   */
  protected FanControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchRowBindingBase ledIndicators, SwitchRowBinding2 fanBeep, CardView cardView,
      LinearLayout container, SwitchRowBaseBinding2 fanReverse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ledIndicators = ledIndicators;
    this.fanBeep = fanBeep;
    this.cardView = cardView;
    this.container = container;
    this.fanReverse = fanReverse;
  }
}
