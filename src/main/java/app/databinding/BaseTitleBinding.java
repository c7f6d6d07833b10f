/*
 * Abstract binding that holds an included icon-label binding with a title and a description text;
 * BaseDualPanelBinding uses two of these for its left and right panels.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBinding extends ViewDataBinding {
  public final IconLabelBinding instructionLabel;

  public final TextView titleText;

  public final TextView descriptionText;

  protected BaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconLabelBinding instructionLabel, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionLabel = instructionLabel;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
