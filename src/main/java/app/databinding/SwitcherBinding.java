/*
 * Holds a ViewSwitcher and two nested bindings, a fail-to-connect card and a progress control, as
 * final public fields. A concrete subclass sets them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

public abstract class SwitcherBinding extends ViewDataBinding {
  public final ViewSwitcher switcher;

  public final ButtonCardBindingBase failToConnect;

  public final ProgressControlBinding deviceConnectProgress;

  /**
   * The order is switcher, fail card, progress control.
   */
  protected SwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSwitcher switcher, ButtonCardBindingBase failToConnect,
      ProgressControlBinding deviceConnectProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switcher = switcher;
    this.failToConnect = failToConnect;
    this.deviceConnectProgress = deviceConnectProgress;
  }
}
