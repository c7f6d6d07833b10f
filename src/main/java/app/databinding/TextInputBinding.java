/*
 * Holds the views of a text-entry screen as public final fields: title and message texts, a
 * spacer, an input field inside its TextInputLayout, two buttons, a progress bar and a nested
 * TextInputBindingBase. The constructor assigns them once. Subclasses must pass them in the
 * constructor's order, where the first TextView is titleText and the last is messageText, and the
 * first Button is primaryButton and the second is secondaryButton.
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

public abstract class TextInputBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final ProgressBar progressBar;
    public final Button secondaryButton;
    public final Space spacer;
    public final TextInputEditText inputField;
    public final TextInputBindingBase helpBar;
    public final TextInputLayout inputLayout;
    public final TextView messageText;
    public final TextView titleText;

    protected TextInputBinding(Object obj, View view, int i, TextView textView, Space space, TextInputEditText textInputEditText, TextInputLayout textInputLayout, Button button, TextInputBindingBase textInputBindingBase, ProgressBar progressBar, Button button2, TextView textView2) {
        super(obj, view, i);
        this.titleText = textView;
        this.spacer = space;
        this.inputField = textInputEditText;
        this.inputLayout = textInputLayout;
        this.primaryButton = button;
        this.helpBar = textInputBindingBase;
        this.progressBar = progressBar;
        this.secondaryButton = button2;
        this.messageText = textView2;
    }
}
