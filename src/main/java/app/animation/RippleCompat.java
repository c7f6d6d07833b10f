/*
 * Static helpers for ripple backgrounds: most calls pass straight through to BaseFragment2, while
 * setRippleBounds and setRippleColor work on the drawable itself.
 */
package app.animation;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import ui.drawable.MorphingSquareDrawable;

public class RippleCompat {

  public static Drawable createRippleDrawable(ColorStateList stateList) {
    return BaseFragment2.createRippleDrawable(stateList);
  }

  public static boolean isRippleAttached(View view) {
    return BaseFragment2.isRippleAttached(view);
  }

  public static boolean isRippleParent(ViewParent parent) {
    return BaseFragment2.isRippleParent(parent);
  }

  public static void setBackgroundCompat(View view, Drawable background) {
    BaseFragment2.setBackgroundCompat(view, background);
  }

  /**
   * Insets the ripple hotspot on every side by one eighth of the width, and the vertical inset
   * uses the width too. For left 0, right 80, top 0 and bottom 40, the offset is 10 and the
   * hotspot becomes (10, 10, 70, 30). Widths under 8 give an offset of 0 by integer division.
   */
  public static void setRippleBounds(Drawable d, int left, int top, int right, int bottom) {
    int offset = (right - left) / 8;
    DrawableCompat.setHotspotBounds(
        d,
        left + offset,
        top + offset,
        right - offset,
        bottom - offset);
  }

  public static void setRippleCallback(View view, MorphingSquareDrawable callback) {
    BaseFragment2.setRippleCallback(view, callback);
  }

  /**
   * The drawable must be a RippleDrawable, or the cast throws ClassCastException.
   */
  public static void setRippleColor(Drawable ripple, ColorStateList stateList) {
    ((RippleDrawable) ripple).setColor(stateList);
  }

  public static void setTextAppearanceCompat(TextView textView, int style) {
    BaseFragment2.setTextAppearanceCompat(textView, style);
  }
}
