/*
 * Keeps final references to a switch row's RelativeLayout, Switch, label and icon, as passed in by
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding6 extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final Switch toggle;

  public final TextView labelText;

  public final ImageView iconView;

  /**
   * The order here is root, toggle, label, icon. It differs from SwitchItemBinding3, so the two
   * constructors are not interchangeable.
   */
  protected SwitchRowBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, Switch toggle, TextView labelText, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toggle = toggle;
    this.labelText = labelText;
    this.iconView = iconView;
  }

}
