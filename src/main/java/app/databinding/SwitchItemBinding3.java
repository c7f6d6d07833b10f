/*
 * Keeps final references to a switch row's RelativeLayout, icon, Switch and label, as passed in by
 * a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SwitchItemBinding3 extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final ImageView iconView;

  public final Switch toggle;

  public final TextView labelText;

  /**
   * Stores the views in the given order. The root layout is exposed as a public field too, unlike
   * layouts that keep their root private.
   */
  protected SwitchItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView iconView, Switch toggle, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.toggle = toggle;
    this.labelText = labelText;
  }

}
