/*
 * Exposes a text input row as final fields: a TextInputLayout with its TextInputEditText, label
 * and helper texts, a Space, a CyanButtonWideBinding and two TextInputBindingBase bindings. A
 * subclass resolves these and passes them in once.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBinding2 extends ViewDataBinding {@NonNull public final TextInputEditText inputEditText; @NonNull public final TextInputLayout inputLayout; @NonNull public final CyanButtonWideBinding endIconField; @NonNull public final TextView helperText; @NonNull public final TextInputBindingBase leadingField; @NonNull public final TextView labelText; @NonNull public final Space spacer; @NonNull public final TextInputBindingBase trailingField;
  /**
   * The parameters start with the Space and the leading binding, ahead of the input views, so
   * subclasses must follow this order rather than the field declarations.
   */
  protected TextInputBinding2(Object bindingComponent, View root, int localFieldCount
        , Space spacer, TextInputBindingBase leadingField, TextInputEditText inputEditText, TextInputLayout inputLayout, CyanButtonWideBinding endIconField, TextInputBindingBase trailingField, TextView labelText, TextView helperText
        ) {super(bindingComponent, root, localFieldCount); this.inputEditText = inputEditText;
 this.inputLayout = inputLayout;
 this.endIconField = endIconField;
 this.helperText = helperText;
 this.leadingField = leadingField;
 this.labelText = labelText;
 this.spacer = spacer;
 this.trailingField = trailingField;
  }





}
