/*
 * Abstract binding for a form card with title and description text, a divider, a content layout,
 * and an included two-text binding held under the name seekbarControl. Subclasses resolve these
 * from the mapped view array; this class only keeps the references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFormBinding extends ViewDataBinding {
  public final TextView titleText;

  public final View divider;

  public final CardView cardContainer;

  public final TextView descriptionText;

  public final TwoTextBindingBase seekbarControl;

  public final LinearLayout contentLayout;

  protected BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, CardView cardContainer, TextView descriptionText,
      TwoTextBindingBase seekbarControl, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.cardContainer = cardContainer;
    this.descriptionText = descriptionText;
    this.seekbarControl = seekbarControl;
    this.contentLayout = contentLayout;
  }
}
