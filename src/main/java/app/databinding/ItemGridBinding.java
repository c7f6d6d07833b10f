package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds ten included button bindings, an icon and three text views.
 */
public abstract class ItemGridBinding extends ViewDataBinding {
  public final ImageView iconView;

  /**
   * Each item is an included binding rather than a view. A subclass must forward invalidation and
   * execution to all ten, as the other bindings do for their includes.
   */
  public final BaseSingleButtonBinding itemOne;

  public final BaseSingleButtonBinding itemTwo;

  public final BaseSingleButtonBinding itemThree;

  public final BaseSingleButtonBinding itemFour;

  public final BaseSingleButtonBinding itemFive;

  public final BaseSingleButtonBinding itemSix;

  public final BaseSingleButtonBinding itemSeven;

  public final BaseSingleButtonBinding itemEight;

  public final BaseSingleButtonBinding itemNine;

  public final BaseSingleButtonBinding itemTen;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  /**
   * The ten items share one type and the three texts another, so only this order tells them apart.
   * A call out of order compiles.
   */
  protected ItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, BaseSingleButtonBinding itemOne, BaseSingleButtonBinding itemTwo,
      BaseSingleButtonBinding itemThree, BaseSingleButtonBinding itemFour,
      BaseSingleButtonBinding itemFive, BaseSingleButtonBinding itemSix,
      BaseSingleButtonBinding itemSeven, BaseSingleButtonBinding itemEight,
      BaseSingleButtonBinding itemNine, BaseSingleButtonBinding itemTen, TextView titleText,
      TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
    this.itemNine = itemNine;
    this.itemTen = itemTen;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

}
