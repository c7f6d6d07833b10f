/*
 * Exposes a relative layout container and a progress bar as final fields, stored once by the
 * protected constructor after ViewDataBinding has been set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressRelativeBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final ProgressBar progressBar;

  protected ProgressRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }
}
