/*
 * Abstract binding that holds a card view and two included bindings, one for a two-text row and
 * one for a seek-bar row. A subclass finds these in the inflated tree and passes them to the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardHeaderBinding extends ViewDataBinding {
  public final TwoTextBinding headerAndField;

  public final SeekBarRowBaseBinding seekbarControl;

  public final CardView cardContainer;

  protected BaseCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoTextBinding headerAndField, SeekBarRowBaseBinding seekbarControl,
      CardView cardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerAndField = headerAndField;
    this.seekbarControl = seekbarControl;
    this.cardContainer = cardContainer;
  }
}
