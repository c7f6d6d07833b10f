/*
 * Abstract binding for a progress screen that holds a back icon, a status icon, a progress bar and
 * a message text. A subclass resolves these four views and passes them to the constructor, where
 * they become final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressBinding extends ViewDataBinding {
  public final ImageView backIcon;

  public final ProgressBar progressBar;

  public final ImageView statusIcon;

  public final TextView messageText;

  protected BaseProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ProgressBar progressBar, ImageView statusIcon, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.progressBar = progressBar;
    this.statusIcon = statusIcon;
    this.messageText = messageText;
  }
}
