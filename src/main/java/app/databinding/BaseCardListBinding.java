/*
 * Abstract binding that exposes the views of a card: title, subtitle and footer text, a divider,
 * and a linear layout for content. Subclasses resolve each view from the mapped binding array and
 * pass them up through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardListBinding extends ViewDataBinding {
  public final TextView titleText;

  public final View divider;

  public final TextView subtitleText;

  public final CardView cardContainer;

  public final LinearLayout contentLayout;

  public final TextView footerText;

  /**
   * Every field is final, so each view must be supplied here exactly once.
   */
  protected BaseCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, TextView subtitleText, CardView cardContainer,
      LinearLayout contentLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.cardContainer = cardContainer;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
  }
}
