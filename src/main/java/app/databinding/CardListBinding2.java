/*
 * Exposes a card with a content layout, title text and RecyclerView as final fields, filled once
 * by a subclass through the protected constructor, which hands localFieldCount to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding2 extends ViewDataBinding {@NonNull public final CardView cardView; @NonNull public final LinearLayout contentLayout; @NonNull public final RecyclerView recyclerView; @NonNull public final TextView titleText;
  /**
   * The title comes before the RecyclerView here, the reverse of the field order.
   */
  protected CardListBinding2(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, LinearLayout contentLayout, TextView titleText, RecyclerView recyclerView
        ) {super(bindingComponent, root, localFieldCount); this.cardView = cardView;
 this.contentLayout = contentLayout;
 this.titleText = titleText;
 this.recyclerView = recyclerView;
  }





}
