/*
 * Abstract base holding eight views of a detail row as public final fields: two image views, three
 * text views and two plain divider views. A subclass fills them through this constructor and
 * cannot replace them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

 public abstract class ItemDetailBinding extends ViewDataBinding {
 protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
  , ImageView iconView, TextView titleText, View topDivider, ImageView statusIcon, TextView valueText, View bottomDivider
  , TextView labelText, TextView detailText) {
  super(_bindingComponent, _root, _localFieldCount);
  this.iconView = iconView;
  this.titleText = titleText;
  // The dividers are typed only as View, so callers can change visibility or layout through them
  // but no widget-specific state.
  this.topDivider = topDivider;
  this.statusIcon = statusIcon;
  this.valueText = valueText;
  this.bottomDivider = bottomDivider;
  this.labelText = labelText;
  this.detailText = detailText;
 }

 public final ImageView iconView;
 public final TextView titleText;
 public final View topDivider;
 public final ImageView statusIcon;
 public final TextView valueText;
 public final View bottomDivider;
 public final TextView labelText;
 public final TextView detailText;
}
