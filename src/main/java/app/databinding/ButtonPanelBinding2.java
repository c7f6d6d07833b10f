/*
 * Abstract view-binding base that holds four views of a button panel, an icon, an action button
 * and two text views, as public final fields that a subclass fills once by passing the views to
 * this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

 public abstract class ButtonPanelBinding2 extends ViewDataBinding {
 protected ButtonPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount
  , ImageView buttonIcon, Button actionButton, TextView titleText, TextView subtitleText) {
  super(_bindingComponent, _root, _localFieldCount);
  this.buttonIcon = buttonIcon;
  this.actionButton = actionButton;
  this.titleText = titleText;
  this.subtitleText = subtitleText;
 }

 public final ImageView buttonIcon;
 public final Button actionButton;
 public final TextView titleText;
 public final TextView subtitleText;
}
