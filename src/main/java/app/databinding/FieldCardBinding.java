/*
 * Keeps final references to a card's views and to a nested TwoTextBinding for an included header
 * layout. The subclass supplies every piece, including the nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FieldCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final View divider;

  public final TextView titleText;

  /**
   * Typed as a binding rather than a view. FieldCardBindingImpl fills it from an include and
   * registers it with setContainedBinding.
   */
  public final TwoTextBinding headerField;

  public final TextView valueText;

  public final LinearLayout contentLayout;

  protected FieldCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View divider, TextView titleText, TwoTextBinding headerField,
      TextView valueText, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.divider = divider;
    this.titleText = titleText;
    this.headerField = headerField;
    this.valueText = valueText;
    this.contentLayout = contentLayout;
  }

}
