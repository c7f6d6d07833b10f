/*
 * Abstract binding for a card that holds two included title-panel bindings, an included
 * instruction binding, and its own title and subtitle text. The nested bindings are
 * BaseTitleBinding and BaseInstructionBinding objects, so their views are reached through those
 * objects rather than through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDualPanelBinding extends ViewDataBinding {
  public final BaseTitleBinding leftPanel;

  public final BaseTitleBinding rightPanel;

  public final BaseInstructionBinding instructionPanel;

  public final TextView titleText;

  public final TextView subtitleText;

  public final CardView cardContainer;

  protected BaseDualPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding leftPanel, BaseTitleBinding rightPanel, BaseInstructionBinding instructionPanel,
      TextView titleText, TextView subtitleText, CardView cardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.instructionPanel = instructionPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardContainer = cardContainer;
  }
}
