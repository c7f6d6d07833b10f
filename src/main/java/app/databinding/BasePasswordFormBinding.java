/*
 * Keeps final references to a password form's title, password field, field layout and spacer, plus
 * the bindings of two included layouts. A subclass constructor sets all of them once.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BasePasswordFormBinding extends ViewDataBinding {

public final Space space;

/**
 * These two fields hold nested bindings rather than views. PasswordFormBinding3 takes them from
 * slots 2 and 1 of its array, and runs, checks and invalidates them along with its own flag.
 */
public final CyanButtonWideBinding cyanButtonWideBinding;

public final TextInputBindingBase controlPasswordBinding;

public final TextView titleText;

public final TextInputEditText passwordField;

public final TextInputLayout passwordLayout;

protected BasePasswordFormBinding(Object t, View root, int localFieldCount
    , Space space
    , CyanButtonWideBinding cyanButtonWideBinding
    , TextInputBindingBase controlPasswordBinding
    , TextView titleText
    , TextInputEditText passwordField
    , TextInputLayout passwordLayout
    ) {
    super(t, root, localFieldCount);
    this.space = space;
    this.cyanButtonWideBinding = cyanButtonWideBinding;
    this.controlPasswordBinding = controlPasswordBinding;
    this.titleText = titleText;
    this.passwordField = passwordField;
    this.passwordLayout = passwordLayout;
}
}
