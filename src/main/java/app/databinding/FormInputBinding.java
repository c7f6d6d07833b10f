/*
 * Exposes the views of a card with a text input as final fields: a Material edit text with its
 * layout wrapper, the card, and confirm and cancel buttons. A subclass finds the views and passes
 * them in through the protected constructor, which stores each once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final CardView card;

  public final Button confirmButton;

  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  /**
   * Parameters arrive as field, layout, card, confirm, cancel; a subclass must cast its views in
   * this order.
   */
  protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputField, TextInputLayout inputLayout, CardView card, Button confirmButton,
      Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.card = card;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }
}
