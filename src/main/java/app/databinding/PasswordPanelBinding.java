/*
 * Exposes a panel's space, title and subtitle texts and two nested bindings, of types
 * CyanButtonWideBinding and TextInputBindingBase, as final fields. A subclass resolves them and
 * passes them to the protected constructor, which stores each once after ViewDataBinding is set
 * up.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PasswordPanelBinding extends ViewDataBinding {
  public final TextInputBindingBase cyanButton;

  public final CyanButtonWideBinding passwordControl;

  public final Space space;

  public final TextView subtitleText;

  public final TextView titleText;

  protected PasswordPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space space, CyanButtonWideBinding passwordControl, TextInputBindingBase cyanButton,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space = space;
    this.passwordControl = passwordControl;
    this.cyanButton = cyanButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
