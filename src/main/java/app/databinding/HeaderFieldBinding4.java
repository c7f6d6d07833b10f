/*
 * Abstract base that holds a settings card's views as public final fields: three two-text controls
 * and a switch control, which are nested bindings rather than views, plus dividers, the card and
 * its LinearLayout. A subclass constructor supplies all of them once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

 public abstract class HeaderFieldBinding4 extends ViewDataBinding {
 protected HeaderFieldBinding4(Object _bindingComponent, View _root, int _localFieldCount
  , TwoTextBindingBase headerControl, View divider, CardView fieldCard, LinearLayout fieldLayout, TwoTextBindingBase fieldControl, View fieldDivider, TwoTextBindingBase secondaryControl, View secondaryDivider, TwoTextBinding switchControl) {
  super(_bindingComponent, _root, _localFieldCount);
  this.headerControl = headerControl;
  this.divider = divider;
  // The fieldCard argument is stored as cardView.
  this.cardView = fieldCard;
  this.fieldLayout = fieldLayout;
  this.fieldControl = fieldControl;
  this.fieldDivider = fieldDivider;
  this.secondaryControl = secondaryControl;
  this.secondaryDivider = secondaryDivider;
  this.switchControl = switchControl;
 }

 /**
  * These are nested bindings, so a subclass must register them as contained and execute them along
  * with itself.
  */
 public final TwoTextBindingBase headerControl;
 public final View divider;
 public final CardView cardView;
 public final LinearLayout fieldLayout;
 public final TwoTextBindingBase fieldControl;
 public final View fieldDivider;
 public final TwoTextBindingBase secondaryControl;
 public final View secondaryDivider;
 public final TwoTextBinding switchControl;
}
