/*
 * Builds the sign-up form's binding and attaches five input validators to its fields, each
 * reporting back to this object as its StateListener. Any validator change calls onStateChanged,
 * which forwards to the abstract onChanged hook so the owner can refresh its UI. hasPendingChanges
 * is true while any of the five validators reports errors. The binding is inflated and the
 * validators attached in the constructor, so getBinding returns a ready form as soon as an
 * instance exists.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.R;

import app.databinding.TextFieldsBaseBinding;
import app.databinding.TextInputBindingBase;
import app.device4.StateListener;
import validation.InputValidator;
import validation.ValidationRules;

/**
 * Builds the account form and validates its fields.
 */
public abstract class OnboardingStepController implements StateListener {
    private Activity activity;
    private Context context;
    private TextFieldsBaseBinding binding;

    OnboardingStepController(Activity activity, Context context, LayoutInflater inflater, ViewGroup container) {
        this.activity = activity;
        this.context = context;
        // With attachToParent set to false, the caller must add the root to a parent itself, as
        // CreateAccountFragment does.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.account_create_body, container, false);
        setupRows();
    }

    private InputValidator rowOne;
    private InputValidator rowTwo;
    private InputValidator rowThree;
    private InputValidator rowFour;
    private InputValidator rowFive;

    private void setupRows() {
        rowOne = new InputValidator(activity, binding.inputOne, binding.layoutOne, this).setMinLength(1)
                .addContentRule(ValidationRules.EMAIL_RULE);

        rowTwo = new InputValidator(activity, binding.inputTwo, binding.layoutTwo, this).setMinLength(1);

        rowThree = new InputValidator(activity, binding.inputThree, binding.layoutThree, this).setMinLength(1);

        TextInputBindingBase controlTwo = binding.controlTwo;
        rowFour = new InputValidator(activity, controlTwo.editText, controlTwo.inputLayout, this).setMinLength(8)
                .attachEditorActionListener();

        // Both password fields need at least eight characters, and this second one is also tied to
        // the first through setCompanion, with the passwords_must_match message.
        TextInputBindingBase controlOne = binding.controlOne;
        rowFive = new InputValidator(activity, controlOne.editText, controlOne.inputLayout, this).setMinLength(8)
                .attachEditorActionListener()
                .setCompanion(rowFour, context.getString(R.string.passwords_must_match));
    }

    public TextFieldsBaseBinding getBinding() {
        return binding;
    }

    public boolean hasPendingChanges() {
        return rowOne.hasErrors() || rowTwo.hasErrors() || rowThree.hasErrors() || rowFour.hasErrors() || rowFive.hasErrors();
    }

    @Override
    public void onStateChanged(InputValidator row) {
        onChanged();
    }

    abstract void onChanged();
}
