/*
 * Abstract base holding a RelativeLayout container with a title text and a value text as public
 * final fields, set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

 public abstract class RelativeTextBinding2 extends ViewDataBinding {
 protected RelativeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
  , RelativeLayout containerLayout, TextView titleText, TextView valueText) {
  super(_bindingComponent, _root, _localFieldCount);
  this.containerLayout = containerLayout;
  this.titleText = titleText;
  this.valueText = valueText;
 }

 public final RelativeLayout containerLayout;
 public final TextView titleText;
 public final TextView valueText;
}
