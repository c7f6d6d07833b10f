/*
 * Abstract base holding an icon view and a nested ItemGridBinding as public final fields, set once
 * by a subclass constructor that passes them to super.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

 public abstract class ImageRowBinding extends ViewDataBinding {
 protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount
  , ImageView iconView, ItemGridBinding instructionItem) {
  super(_bindingComponent, _root, _localFieldCount);
  this.iconView = iconView;
  this.instructionItem = instructionItem;
 }

 public final ImageView iconView;
 public final ItemGridBinding instructionItem;
}
