/*
 * Keeps final references to a form's views: a spacer, a text input and its TextInputLayout
 * wrapper, a label, an action button, a progress bar and a helper text. A subclass looks them up
 * and passes them in. This class only stores them and hands the binding component, root and field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding2 extends ViewDataBinding {
  public final Space spacer;

  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final TextView labelText;

  public final Button actionButton;

  public final ProgressBar progressBar;

  public final TextView helperText;

  /**
   * Takes seven view arguments and stores them in the order given, so a subclass has to pass them
   * in exactly this order.
   */
  protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount, Space spacer,
      TextInputEditText inputField, TextInputLayout inputLayout, TextView labelText,
      Button actionButton, ProgressBar progressBar, TextView helperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.labelText = labelText;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.helperText = helperText;
  }

}
