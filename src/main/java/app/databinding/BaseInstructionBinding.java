/*
 * Abstract binding for an instruction block: an included icon-label binding, a description text
 * and a confirm button, all supplied once by a subclass and kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseInstructionBinding extends ViewDataBinding {
  public final IconLabelBinding instructionLabel;

  public final TextView descriptionText;

  public final Button confirmButton;

  protected BaseInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconLabelBinding instructionLabel, TextView descriptionText, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionLabel = instructionLabel;
    this.descriptionText = descriptionText;
    this.confirmButton = confirmButton;
  }
}
