/*
 * Keeps final references to a FrameLayout, a RecyclerView and a CardView of one card layout, all
 * filled in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerCardBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final RecyclerView itemList;

  public final CardView cardView;

  /**
   * Fields are stored straight from the arguments. No adapter or layout manager is set on itemList
   * here.
   */
  protected RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RecyclerView itemList, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.itemList = itemList;
    this.cardView = cardView;
  }

}
