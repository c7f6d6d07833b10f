/*
 * Exposes a card with a title, a subtitle and a toggle switch as final fields; the protected
 * constructor sets up ViewDataBinding and then stores each view once, taking arguments in the
 * order title, toggle, subtitle, card.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchCardBinding2 extends ViewDataBinding {
  public final CardView card;

  public final TextView subtitleText;

  public final Switch toggle;

  public final TextView titleText;

  protected SwitchCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Switch toggle, TextView subtitleText, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.toggle = toggle;
    this.subtitleText = subtitleText;
    this.card = card;
  }
}
