/*
 * Keeps final references to a card's CardView, its title and a nested SwitchRowBaseBinding3 for an
 * included control, plus a DeviceGroup view model that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

public abstract class WhooshCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final SwitchRowBaseBinding3 whooshControl;

  public final TextView titleText;

  /**
   * Null by default. WhooshCardBindingImpl reads it when binding and forwards it to whooshControl.
   */
  protected DeviceGroup viewModel;

  protected WhooshCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, SwitchRowBaseBinding3 whooshControl, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.whooshControl = whooshControl;
    this.titleText = titleText;
  }

  /**
   * Left abstract so that the concrete binding controls how the model reaches the nested control.
   */
  public abstract void setViewModel(DeviceGroup viewModel);
}
