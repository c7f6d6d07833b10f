/*
 * Abstract binding for a screen with a text input and its Material TextInputLayout, title,
 * subtitle and error text, a progress bar, a spacer, and four buttons named back, next, submit and
 * cancel. It only stores the views; a subclass locates each one and passes them in the
 * constructor's order.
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

public abstract class BaseLoginBinding extends ViewDataBinding {
  public final Button backButton;

  public final Button nextButton;

  public final Space spacer;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final ProgressBar progressBar;

  public final Button submitButton;

  public final Button cancelButton;

  public final TextView errorText;

  /**
   * Eleven views are passed by position. Swapping two of the same type, such as two of the four
   * Buttons, still compiles but binds the wrong view to the field.
   */
  protected BaseLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, Button nextButton, Space spacer, TextView titleText, TextView subtitleText,
      TextInputEditText inputField, TextInputLayout inputLayout, ProgressBar progressBar,
      Button submitButton, Button cancelButton, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.errorText = errorText;
  }
}
