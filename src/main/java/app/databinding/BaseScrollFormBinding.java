/*
 * Abstract binding for a scrolling form: a NestedScrollView, an icon, title and subtitle text, a
 * constraint layout, and primary and secondary buttons. Every field is final and is set once in
 * the constructor from the views a subclass locates.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseScrollFormBinding extends ViewDataBinding {
  public final ImageView icon;

  public final Button primaryButton;

  public final ConstraintLayout contentLayout;

  public final Button secondaryButton;

  public final TextView titleText;

  public final NestedScrollView scrollContainer;

  public final TextView subtitleText;

  /**
   * Two Buttons and two TextViews share a type, so argument order alone decides which view becomes
   * primaryButton or titleText.
   */
  protected BaseScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Button primaryButton, ConstraintLayout contentLayout, Button secondaryButton,
      TextView titleText, NestedScrollView scrollContainer, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.scrollContainer = scrollContainer;
    this.subtitleText = subtitleText;
  }
}
