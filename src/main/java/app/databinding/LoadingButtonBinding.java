/*
 * Exposes a frame container, an action button, a progress bar and a message text as final fields.
 * The protected constructor sets up ViewDataBinding first, then stores each view once, so the
 * fields are set before any subclass constructor body runs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingButtonBinding extends ViewDataBinding {
  public final Button actionButton;

  public final FrameLayout container;

  public final TextView messageText;

  public final ProgressBar progressBar;

  protected LoadingButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Button actionButton, ProgressBar progressBar, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }
}
