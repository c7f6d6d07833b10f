/*
 * Exposes a panel's recycler view, icon, title and subtitle texts and two nested bindings, a
 * BaseSingleButtonBinding and a BaseActionButtonBinding, as final fields. The protected
 * constructor first sets up ViewDataBinding with the component, root and field count, then stores
 * each reference once, taking arguments in the order recycler, header, title, icon, subtitle,
 * panel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding3 extends ViewDataBinding {
  public final BaseSingleButtonBinding headerBinding;

  public final ImageView icon;

  public final BaseActionButtonBinding panelBinding;

  public final RecyclerView recyclerView;

  public final TextView subtitleText;

  public final TextView titleText;

  protected RecyclerPanelBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BaseSingleButtonBinding headerBinding, TextView titleText,
      ImageView icon, TextView subtitleText, BaseActionButtonBinding panelBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.headerBinding = headerBinding;
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.panelBinding = panelBinding;
  }
}
