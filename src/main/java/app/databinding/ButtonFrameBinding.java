/*
 * Holds direct references to a frame, a button and a text label from one inflated layout, each set
 * once by the constructor and exposed as final fields for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonFrameBinding extends ViewDataBinding {
  public final Button button;

  public final FrameLayout frame;

  public final TextView label;

  protected ButtonFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, Button button, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.button = button;
    this.label = label;
  }
}
