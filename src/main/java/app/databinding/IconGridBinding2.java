/*
 * Exposes seven icon ImageViews, a content LinearLayout, a footer RelativeLayout, a badge image,
 * and caption and value texts as final public fields, so callers can reach each view directly. A
 * subclass resolves the views and passes them in once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding2 extends ViewDataBinding {@NonNull public final ImageView iconFirst; @NonNull public final ImageView iconSecond; @NonNull public final ImageView iconThird; @NonNull public final ImageView iconFourth; @NonNull public final ImageView iconFifth; @NonNull public final ImageView iconSixth; @NonNull public final ImageView iconSeventh; @NonNull public final LinearLayout contentLayout; @NonNull public final RelativeLayout footerLayout; @NonNull public final ImageView badgeIcon; @NonNull public final TextView captionText; @NonNull public final TextView valueText;
  /**
   * Here the parameter order matches the field order, so the nth argument lands in the nth field;
   * localFieldCount goes unchanged to ViewDataBinding.
   */
  protected IconGridBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, ImageView iconFifth, ImageView iconSixth, ImageView iconSeventh, LinearLayout contentLayout, RelativeLayout footerLayout, ImageView badgeIcon, TextView captionText, TextView valueText
        ) {super(bindingComponent, root, localFieldCount); this.iconFirst = iconFirst;
 this.iconSecond = iconSecond;
 this.iconThird = iconThird;
 this.iconFourth = iconFourth;
 this.iconFifth = iconFifth;
 this.iconSixth = iconSixth;
 this.iconSeventh = iconSeventh;
 this.contentLayout = contentLayout;
 this.footerLayout = footerLayout;
 this.badgeIcon = badgeIcon;
 this.captionText = captionText;
 this.valueText = valueText;
  }





}
