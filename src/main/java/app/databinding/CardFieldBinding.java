/*
 * Exposes a card, its content layout and an included ImageFieldBinding as final fields that a
 * subclass sets once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardFieldBinding extends ViewDataBinding {@NonNull public final CardView cardView; @NonNull public final LinearLayout contentLayout; @NonNull public final ImageFieldBinding fieldItem;
  /**
   * localFieldCount goes unchanged to ViewDataBinding, and the three views follow in field order.
   */
  protected CardFieldBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, LinearLayout contentLayout, ImageFieldBinding fieldItem
        ) {super(bindingComponent, root, localFieldCount); this.cardView = cardView;
 this.contentLayout = contentLayout;
 this.fieldItem = fieldItem;
  }





}
