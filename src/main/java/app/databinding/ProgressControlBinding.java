/*
 * Holds an ImageView, two TextViews and their ConstraintLayout container as final public fields. A
 * concrete subclass sets them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressControlBinding extends ViewDataBinding {
  public final ImageView icon;

  public final ConstraintLayout container;

  public final TextView title;

  public final TextView subtitle;

  /**
   * The views arrive in the order icon, container, title, subtitle and are stored without checks.
   */
  protected ProgressControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout container, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }
}
