/*
 * Abstract binding for a card that pairs a switch with four text views (title, header, value,
 * description) and a linear layout for content. It only keeps final references; a subclass maps
 * the views out of the inflated tree and passes them here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardSwitchListBinding extends ViewDataBinding {
  public final TextView titleText;

  public final CardView cardContainer;

  public final LinearLayout contentLayout;

  public final TextView headerText;

  public final Switch toggleSwitch;

  public final TextView valueText;

  public final TextView descriptionText;

  /**
   * Arguments are assigned by position, so a subclass must pass each view in the slot that matches
   * its role.
   */
  protected BaseCardSwitchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CardView cardContainer, LinearLayout contentLayout, TextView headerText,
      Switch toggleSwitch, TextView valueText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardContainer = cardContainer;
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.toggleSwitch = toggleSwitch;
    this.valueText = valueText;
    this.descriptionText = descriptionText;
  }
}
