/*
 * Keeps final references for a grid layout: an icon, three text views and ten fields of type
 * SubHeaderBaseBinding. The constructor only stores what a subclass passes in. Which object lands
 * in which item field depends entirely on the argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGridBinding extends ViewDataBinding {
  public final ImageView iconView;

  /**
   * The ten item fields share one type and are told apart only by their position in the
   * constructor's argument list.
   */
  public final SubHeaderBaseBinding itemOne;

  public final SubHeaderBaseBinding itemTwo;

  public final SubHeaderBaseBinding itemThree;

  public final SubHeaderBaseBinding itemFour;

  public final SubHeaderBaseBinding itemFive;

  public final SubHeaderBaseBinding itemSix;

  public final SubHeaderBaseBinding itemSeven;

  public final SubHeaderBaseBinding itemEight;

  public final SubHeaderBaseBinding itemNine;

  public final SubHeaderBaseBinding itemTen;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  /**
   * Fourteen component arguments follow the three ViewDataBinding ones. Swapping two arguments of
   * the same type still compiles but fills the wrong item.
   */
  protected ItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, SubHeaderBaseBinding itemOne, SubHeaderBaseBinding itemTwo,
      SubHeaderBaseBinding itemThree, SubHeaderBaseBinding itemFour,
      SubHeaderBaseBinding itemFive, SubHeaderBaseBinding itemSix,
      SubHeaderBaseBinding itemSeven, SubHeaderBaseBinding itemEight,
      SubHeaderBaseBinding itemNine, SubHeaderBaseBinding itemTen, TextView titleText,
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
