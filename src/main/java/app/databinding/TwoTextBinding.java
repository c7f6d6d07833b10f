/*
 * Holds a title TextView, a subtitle TextView and their LinearLayout container as final public
 * fields. A concrete subclass sets them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
  public final TextView title;

  public final TextView subtitle;

  public final LinearLayout container;

  protected TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
  }
}
