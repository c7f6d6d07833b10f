/*
 * Holds final references to five check boxes and a table layout from one inflated layout; the
 * constructor assigns each once and passes the binding component, root and field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TableLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxGroupBinding extends ViewDataBinding {
  public final CheckBox fifthCheck;

  public final CheckBox firstCheck;

  public final CheckBox fourthCheck;

  public final TableLayout tableLayout;

  public final CheckBox secondCheck;

  public final CheckBox thirdCheck;

  /**
   * The argument order here, not the field order, is what a subclass must follow when it passes
   * views in.
   */
  protected CheckBoxGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox firstCheck, CheckBox secondCheck, CheckBox thirdCheck, CheckBox fourthCheck,
      CheckBox fifthCheck, TableLayout tableLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheck = firstCheck;
    this.secondCheck = secondCheck;
    this.thirdCheck = thirdCheck;
    this.fourthCheck = fourthCheck;
    this.fifthCheck = fifthCheck;
    this.tableLayout = tableLayout;
  }
}
