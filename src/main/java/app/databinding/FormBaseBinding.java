package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for a form of seven input fields and four buttons.
 */
public abstract class FormBaseBinding extends ViewDataBinding {

    public final TextInputEditText addressInput;

    public final Button cancelButton;

    public final TextInputEditText cityInput;

    public final Button deleteButton;

    public final TextInputEditText emailInput;

    public final TextInputEditText nameInput;

    public final TextInputEditText noteInput;

    public final TextInputEditText phoneInput;

    public final Button resetButton;

    public final Button saveButton;

    public final TextInputEditText zipInput;

    protected FormBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText addressInput, Button cancelButton, TextInputEditText cityInput,
            Button deleteButton, TextInputEditText emailInput, TextInputEditText nameInput,
            TextInputEditText noteInput, TextInputEditText phoneInput, Button resetButton,
            Button saveButton, TextInputEditText zipInput) {
        super(bindingComponent, root, localFieldCount);
        this.addressInput = addressInput;
        this.cancelButton = cancelButton;
        this.cityInput = cityInput;
        this.deleteButton = deleteButton;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.noteInput = noteInput;
        this.phoneInput = phoneInput;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
        this.zipInput = zipInput;
    }

}
