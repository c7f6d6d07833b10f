/*
 * Abstract binding for a card with an icon, a title and subtitle, a switch and an included
 * seek-bar binding, which also carries a DeviceGroup view model. Subclasses supply the views
 * through the constructor and decide in setViewModel what storing the model does.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

public abstract class BaseCardSwitchBinding extends ViewDataBinding {
  public final CardView cardContainer;

  public final ImageView iconImage;

  public final TextView titleText;

  public final BaseSeekBarBinding seekbarControl;

  public final Switch toggleSwitch;

  public final TextView subtitleText;

  /**
   * Holds the model a subclass's setViewModel stores; it stays null until that is called.
   */
  protected DeviceGroup mViewModel;

  protected BaseCardSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, ImageView iconImage, TextView titleText,
      BaseSeekBarBinding seekbarControl, Switch toggleSwitch, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.seekbarControl = seekbarControl;
    this.toggleSwitch = toggleSwitch;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(DeviceGroup viewModel);
}
