/*
 * Keeps final references to a list screen's two icons, its RecyclerView, a title, an empty-state
 * text and a nested ProgressBaseBinding for an included progress layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListProgressBinding extends ViewDataBinding {
  public final ImageView leadingIcon;

  public final RecyclerView itemList;

  /**
   * This is a nested binding, not a ProgressBar. ListProgressBindingImpl registers it as a
   * contained binding and forwards every bind to it.
   */
  public final ProgressBaseBinding progressBar;

  public final TextView titleText;

  public final ImageView trailingIcon;

  public final TextView emptyText;

  protected ListProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingIcon, RecyclerView itemList, ProgressBaseBinding progressBar,
      TextView titleText, ImageView trailingIcon, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.itemList = itemList;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.trailingIcon = trailingIcon;
    this.emptyText = emptyText;
  }

}
