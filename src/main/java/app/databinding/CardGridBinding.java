/*
 * Exposes a card that holds three ImageTextBindingBase items, a caption, two divider views and a
 * content layout as final fields, which a subclass fills once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {@NonNull public final CardView cardView; @NonNull public final ImageTextBindingBase itemOne; @NonNull public final ImageTextBindingBase itemThree; @NonNull public final ImageTextBindingBase itemTwo; @NonNull public final TextView captionText; @NonNull public final View dividerBottom; @NonNull public final View dividerTop; @NonNull public final LinearLayout contentLayout;
  /**
   * The constructor takes the top divider before the items, and the items in the order one, three,
   * two, so a subclass must match these positions rather than the field declarations.
   */
  protected CardGridBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardView, View dividerTop, ImageTextBindingBase itemOne, ImageTextBindingBase itemThree, ImageTextBindingBase itemTwo, View dividerBottom, LinearLayout contentLayout, TextView captionText
        ) {super(bindingComponent, root, localFieldCount); this.cardView = cardView;
 this.itemOne = itemOne;
 this.itemThree = itemThree;
 this.itemTwo = itemTwo;
 this.dividerBottom = dividerBottom;
 this.dividerTop = dividerTop;
 this.contentLayout = contentLayout;
 this.captionText = captionText;
  }





}
