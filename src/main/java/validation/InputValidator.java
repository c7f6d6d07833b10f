/*
 * Validates one Material text field, rechecking length, content rules and agreement with a
 * companion field whenever the text changes, focus leaves, an editor action fires or the companion
 * revalidates. Each pass rebuilds the shared errors map, shows at most one message by fixed
 * priority, then notifies every listener. Set the field up through the chaining setters after
 * construction. The touched flag, set by the first text change or focus loss, decides whether
 * length errors appear.
 */
package validation;

import com.garvefen.haiku.R;
import app.util.HaikuUtils;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.factory.AppConstants;

import app.device4.StateListener;

import io.reactivex.functions.BiFunction;

public class InputValidator implements StateListener {

    public enum Trigger {TEXT_CHANGE, EDITOR_ACTION, FOCUS_CHANGE, COMPANION_CHANGE}
    public enum Rule {MIN_LENGTH, MAX_LENGTH, CONTENTS, COMPARISON}

    private final String tag = InputValidator.class.getSimpleName();
    private Activity activity;
    private TextInputEditText editText;
    private TextInputLayout  inputLayout;

    /**
     * At most one message per rule; hasErrors counts any key, even one holding an empty message.
     */
    private Map<Rule, String> errors         = new HashMap<>();
    private InputValidator    companion      = null;
    private String            comparisonTag;
    private List<StateListener> listeners     = new ArrayList<>();
    private boolean           touched        = false;
    private boolean           filtering      = false;
    private Integer           minLength      = null;
    private Integer           maxLength      = null;

    // content checks run in order; only the first error found is kept
    private List<BiFunction<Context, InputValidator, String>> contentChecks = new LinkedList<>();

    public InputValidator(Activity activity, TextInputEditText editText, TextInputLayout inputLayout, StateListener owner) {

        this.activity  = activity;
        this.editText  = editText;
        this.inputLayout = inputLayout;

        attachTextWatcher();
        attachFocusListener();

        listeners.add(owner);
    }

    /**
     * Compares the whole text with the companion's: "abc" against "abd" stores comparisonTag,
     * while equal texts or no companion clear the entry.
     */
    private void updateComparison() {
        if (companion != null && !this.toString().equals(companion.toString()))
            errors.put(Rule.COMPARISON, comparisonTag);
        else
            errors.remove(Rule.COMPARISON);
    }

    /**
     * Checks run in insertion order; a check that throws is logged and treated as passing, so the
     * next check still runs.
     */
    private void updateContents() {
        String checkError;
        errors.remove(Rule.CONTENTS);

        for (BiFunction<Context, InputValidator, String> rule : contentChecks) {
            try {
                checkError = rule.apply(activity, this);
            }
            catch (Exception ex) {
                checkError = null;
                Log.e(tag, ex.toString());
            }

            if (checkError != null) {
                errors.put(Rule.CONTENTS, checkError);
                break;
            }
        }
    }

    /**
     * Length is the byte count in the platform default charset, not the character count, so "é"
     * counts as 2 under UTF-8; the minimum is checked first, and the maximum only when the minimum
     * passes.
     */
    private void updateLength() {

        // only concerned with errors that exceed the bounds
        errors.remove(Rule.MIN_LENGTH);
        errors.remove(Rule.MAX_LENGTH);

        if ((minLength != null) && (this.toString().getBytes().length < minLength))
        {
            // A minimum of 1 means the field is required, so the message names the field by its
            // layout hint rather than a number.
            if (minLength == 1)
                errors.put(Rule.MIN_LENGTH, activity.getString(R.string.error_field_required, inputLayout.getHint().toString()));
            else
                errors.put(Rule.MIN_LENGTH, activity.getString(R.string.error_field_too_short, minLength));
        }
        else if ((maxLength != null) && (this.toString().getBytes().length > maxLength))
            errors.put(Rule.MAX_LENGTH, activity.getString(R.string.error_field_too_long, maxLength));
    }

    // Validation States

    private void showComparisonState(Trigger trigger) {
        // while typing, a mismatch is only shown once this input is at least as long as the companion's

        if ((trigger != Trigger.TEXT_CHANGE) || (this.toString().length() >= companion.toString().length()))
            HaikuUtils.setInputError(inputLayout, true, errors.get(Rule.COMPARISON));
        else
            HaikuUtils.setInputError(inputLayout, false, "");
    }

    /**
     * On any other trigger the field's current error display is left as it was.
     */
    private void showContentsState(Trigger trigger) {
        // contents errors are only shown when the field loses focus
        if (trigger == Trigger.FOCUS_CHANGE)
            HaikuUtils.setInputError(inputLayout, true, errors.get(Rule.CONTENTS));
    }

    /**
     * Before the field is touched nothing shows; after that, a required field (minimum 1) shows at
     * once, while a longer minimum stays hidden during typing or companion changes and appears on
     * focus loss or editor action.
     */
    private void showMinLengthState(Trigger trigger) {
        if (touched) {
            if ((minLength == 1) || ((trigger != Trigger.TEXT_CHANGE) && (trigger != Trigger.COMPANION_CHANGE)))
                HaikuUtils.setInputError(inputLayout, true, errors.get(Rule.MIN_LENGTH));
            else
                HaikuUtils.setInputError(inputLayout, false, "");
        }
        else
            HaikuUtils.setInputError(inputLayout, false, "");
    }

    // private listeners for field-based flags

    private void attachFocusListener() {
        // Only losing focus matters; gaining focus does nothing.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // the field counts as touched once it has lost focus
                if (!hasFocus) {
                    touched = true;
                    validate(Trigger.FOCUS_CHANGE);
                }
            }
        });
    }

    /**
     * Typing marks the field touched and revalidates after every edit.
     */
    private void attachTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Line separators are stripped by replacing the whole text; setText fires this
                // watcher again with the cleaned text, which then passes through.
                if ((s.toString().contains(AppConstants.LINE_SEPARATOR)) && (!filtering)) {
                    String t = s.toString().replaceAll(AppConstants.LINE_SEPARATOR, "");
                    InputValidator.this.editText.setText(t);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            public void afterTextChanged(Editable s) {
                touched = true;
                validate(Trigger.TEXT_CHANGE);
            }
        });
    }



    // public interfaces

    public void addListener(StateListener newListener) {
        // Duplicates are ignored, so a listener is notified once per validation.
        if (!listeners.contains(newListener)) {
            listeners.add(newListener);
        }
    }

    /**
     * All three updates run before display so the map is complete; the priority is contents, then
     * maximum, then minimum, then comparison, and only the highest present error is shown.
     */
    public void validate(Trigger t) {

        updateLength();
        updateContents();
        updateComparison();

        // With a content error present, lower-priority errors are never displayed, even when the
        // trigger leaves the contents message hidden.
        if (errors.containsKey(Rule.CONTENTS))
            showContentsState(t);
        else if (errors.containsKey(Rule.MAX_LENGTH))
            HaikuUtils.setInputError(inputLayout, true, errors.get(Rule.MAX_LENGTH));
        else if (errors.containsKey(Rule.MIN_LENGTH))
            showMinLengthState(t);
        else if (errors.containsKey(Rule.COMPARISON))
            showComparisonState(t);
        else
            HaikuUtils.setInputError(inputLayout, false, "");

        // Listeners include the owner and any validator that took this one as its companion, which
        // then revalidates with COMPANION_CHANGE.
        for (StateListener listener : listeners)
            listener.onStateChanged(this);
    }

    @Override
    public void onStateChanged(InputValidator sender) {
        // Notifications from any validator other than the companion are ignored.
        if (sender == this.companion)
            validate(Trigger.COMPANION_CHANGE);
    }

    public boolean hasErrors() { return !errors.isEmpty(); }

    // chaining interfaces

    public InputValidator setCompanion(InputValidator c, String comparisonTag) {
        // Registering on the companion makes its every validation rerun this one, so a mismatch
        // clears as soon as the companion is edited to match.
        this.companion      = c;
        this.comparisonTag  = comparisonTag;
        c.addListener(this);

        return this;
    }

    public InputValidator addContentRule(BiFunction<Context, InputValidator, String> newRule) {
        contentChecks.add(newRule);
        return this;
    }

    public InputValidator attachEditorActionListener() {
        // allow keyboard action to trigger validation - enter or done hides the keyboard
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // event is null for plain IME actions, so either a hardware Enter or the Done
                // action triggers validation; returning true consumes the action.
                if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                    HaikuUtils.hideKeyboard(InputValidator.this.activity);
                    validate(Trigger.EDITOR_ACTION);
                    return true;
                }
                return false;
            }
        });

        return this;
    }

    public InputValidator setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public InputValidator setMinLength(int minLength) {
        this.minLength = minLength;

        // Seeding an empty message makes hasErrors true before any input, e.g. setMinLength(3) on
        // an empty field blocks submission without showing an error; the next validate replaces
        // it.
        if (minLength >= 1)
            errors.put(Rule.MIN_LENGTH, "");

        return this;
    }


    /**
     * The current field text, used by every length, comparison and content check.
     */
    @Override
    public String toString() { return editText.getText().toString(); }
}
