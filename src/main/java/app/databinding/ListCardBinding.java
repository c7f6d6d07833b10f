/*
 * Exposes a card with a title, a divider, a content layout, a footer text and a recycler view as
 * final fields. A subclass looks the views up and hands them to the protected constructor, which
 * stores each once after ViewDataBinding has been set up with the component, root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListCardBinding extends ViewDataBinding {
  public final CardView card;

  public final LinearLayout contentLayout;

  public final View divider;

  public final TextView footerText;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  protected ListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, TextView titleText, View divider, LinearLayout contentLayout,
      TextView footerText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.titleText = titleText;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
  }
}
