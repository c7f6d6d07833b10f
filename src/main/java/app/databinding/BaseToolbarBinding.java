/*
 * Abstract binding over a linear layout that gathers four included bindings of different types
 * under the names listItem, buttonPanel, actionPanel and footer. Apart from the root layout it
 * holds no views of its own; a subclass supplies every reference.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final CardSwitchBindingBase listItem;

  public final ClickableCardBindingBase buttonPanel;

  public final HeaderFieldBinding actionPanel;

  public final HeaderCardsBinding footer;

  protected BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CardSwitchBindingBase listItem, ClickableCardBindingBase buttonPanel,
      HeaderFieldBinding actionPanel, HeaderCardsBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.listItem = listItem;
    this.buttonPanel = buttonPanel;
    this.actionPanel = actionPanel;
    this.footer = footer;
  }
}
