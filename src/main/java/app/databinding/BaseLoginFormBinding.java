/*
 * Keeps final references to the views of a login-style form: header and message texts, a text
 * input and its layout, a submit button, a progress bar, a spacer and an error text. A subclass
 * constructor assigns each of them once. LoginFormBinding2 fills them from its nine-slot bindings
 * array; for example, submitButton comes from slot 7 and inputField from slot 6.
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

public abstract class BaseLoginFormBinding extends ViewDataBinding {

public final Space spacer;

public final TextView headerText;

public final TextView messageText;

public final Button submitButton;

public final TextInputEditText inputField;

public final TextInputLayout inputLayout;

public final ProgressBar progressBar;

/**
 * LoginFormBinding2 fills this from slot 1, the first id in its table.
 */
public final TextView errorText;

protected BaseLoginFormBinding(Object t, View root, int localFieldCount
    , Space spacer
    , TextView headerText
    , TextView messageText
    , Button submitButton
    , TextInputEditText inputField
    , TextInputLayout inputLayout
    , ProgressBar progressBar
    , TextView errorText
    ) {
    super(t, root, localFieldCount);
    this.spacer = spacer;
    this.headerText = headerText;
    this.messageText = messageText;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.progressBar = progressBar;
    this.errorText = errorText;
}
}
