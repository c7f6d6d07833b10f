/*
 * Holds a Space, a Button, a ProgressBar, a message TextView and two TextInputBindingBase bindings
 * as final public fields. The constructor assigns each one once, from whatever a concrete subclass
 * passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonProgressBinding extends ViewDataBinding {
  public final TextInputBindingBase first;

  public final Space spacer;

  public final Button button;

  public final TextInputBindingBase second;

  public final ProgressBar progress;

  public final TextView message;

  /**
   * Every argument is stored without checks, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActionButtonProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputBindingBase first, Space spacer, Button button, TextInputBindingBase second,
      ProgressBar progress, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.spacer = spacer;
    this.button = button;
    this.second = second;
    this.progress = progress;
    this.message = message;
  }
}
