/*
 * Holds a Space, an EditText, a label TextView and a nested CyanButtonWideBinding as final fields.
 * A concrete subclass fills them once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditCyanButtonBase extends ViewDataBinding {
  public final Space spacer;

  public final CyanButtonWideBinding cyanButton;

  public final EditText editText;

  public final TextView label;

  /**
   * The nested binding arrives already built, and this class only keeps the reference.
   */
  protected EditCyanButtonBase(Object _bindingComponent, View _root, int _localFieldCount,
      Space spacer, CyanButtonWideBinding cyanButton, EditText editText, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.cyanButton = cyanButton;
    this.editText = editText;
    this.label = label;
  }
}
