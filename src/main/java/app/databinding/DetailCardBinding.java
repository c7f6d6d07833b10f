/*
 * Keeps final references to a detail card's root RelativeLayout, icon, title, subtitle and content
 * container, plus a DeviceGroup view model held for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.device4.DeviceGroup;

public abstract class DetailCardBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final ImageView iconView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout contentLayout;

  /**
   * Protected so the concrete binding can read it while binding. It is null by default.
   */
  protected DeviceGroup viewModel;

  protected DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView iconView, TextView titleText, TextView subtitleText,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
  }

  /**
   * Left abstract, so each concrete binding decides how a new model is stored and when its views
   * refresh.
   */
  public abstract void setViewModel(DeviceGroup viewModel);
}
