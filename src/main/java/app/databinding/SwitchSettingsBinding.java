/*
 * Holds the views of a settings row as final public fields: two ConstraintLayouts, title, subtitle
 * and detail TextViews, an ImageView, a Switch, a divider View and a nested ProgressCardBinding2
 * named uvcLife. A concrete subclass sets them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final TextView title;

  public final ImageView icon;

  public final TextView subtitle;

  public final ProgressCardBinding2 uvcLife;

  public final ConstraintLayout settingsRoot;

  public final Switch toggle;

  public final TextView detail;

  public final View divider;

  /**
   * Every parameter is positional and several share a type, so each view must be passed in its
   * matching slot; nothing here checks them.
   */
  protected SwitchSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, TextView title, ImageView icon, TextView subtitle,
      ProgressCardBinding2 uvcLife, ConstraintLayout settingsRoot, Switch toggle, TextView detail,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.uvcLife = uvcLife;
    this.settingsRoot = settingsRoot;
    this.toggle = toggle;
    this.detail = detail;
    this.divider = divider;
  }
}
