/*
 * Keeps final references to the views of one action row, two buttons, an icon image and a title
 * and subtitle text, which a subclass looks up and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final TextView titleText;

  public final ImageView iconView;

  public final Button secondaryButton;

  public final TextView subtitleText;

  /**
   * Each field takes its argument exactly as given, so the wiring depends on the order in which
   * the subclass passes the views.
   */
  protected ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, TextView titleText, ImageView iconView, Button secondaryButton,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.iconView = iconView;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
  }

}
