/*
 * Keeps final references to the two buttons, title, icon and subtitle of one layout, supplied by a
 * subclass that has already looked the views up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView titleText;

  public final ImageView iconView;

  public final TextView subtitleText;

  /**
   * Fields are assigned straight from the arguments, so the two Button parameters could be swapped
   * without any compile error.
   */
  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, TextView titleText, ImageView iconView,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }

}
