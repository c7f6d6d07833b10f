/*
 * Validates one Material text field as the user edits it and shows at most one error on its
 * layout. Text changes, focus loss, editor actions and changes in a companion field all call
 * evaluate. evaluate recomputes the length, contents and companion-match errors into mErrors,
 * shows one of them and then notifies every registered FieldChangedListener. The chained with*
 * methods set the rules after construction. Helpers link through the listener list, so this field
 * re-evaluates whenever its companion changes.
 */
package com.garvefen.haiku.ui.other.input_helpers;

import android.app.Activity;
import android.content.Context;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvefen.haiku.Constants;
import com.garvefen.haiku.R;
import com.garvefen.haiku.models.FieldChangedListener;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TextInputHelper implements FieldChangedListener {

    private final String TAG = TextInputHelper.class.getSimpleName();

    private Activity mActivity;
    private TextInputEditText mEditText;
    private TextInputLayout mLayout;

    /**
     * Holds every current error by type, not only the one shown; the map is empty exactly when the
     * field is valid.
     */
    private Map<TextInputErrorType, String> mErrors = new HashMap<>();

    /**
     * Field whose text must equal this one; the match is checked only when this is set.
     */
    private TextInputHelper mCompanion = null;
    private String mMismatchMessage;

    private List<FieldChangedListener> mChangedListeners = new ArrayList<>();

    /**
     * Becomes true on any text change (including setText from code) or on focus loss, and stays
     * true; until then a min-length error is kept but not shown.
     */
    private boolean mHasFieldBeenTouched = false;

    private boolean mAllowNewlines = false;

    /**
     * Null means that no bound is checked; lengths are compared in bytes (see evaluateLength).
     */
    private Integer mMinLength = null;
    private Integer mMaxLength = null;

    /**
     * Run in order, and the first non-null result becomes the CONTENTS error.
     */
    private List<BiFunction<Context, TextInputHelper, String>> mContentsValidators = new LinkedList<>();

    public enum TextInputErrorType {MIN_LENGTH, MAX_LENGTH, CONTENTS, COMPARISON}

    /**
     * Tells evaluate what triggered it, so that min-length and mismatch errors can be held back
     * while the user is still typing.
     */
    public enum TextInputChangeSource {TEXT_CHANGE, EDITOR_ACTION, FOCUS_CHANGE, COMPANION_CHANGE}

    /**
     * The listener passed here is always notified first, ahead of any added later.
     */
    public TextInputHelper(Activity activity, TextInputEditText editText, TextInputLayout layout, FieldChangedListener listener) {
        mActivity = activity;
        mEditText = editText;
        mLayout = layout;
        setUpTextChangeListener();
        setUpOnFocusChangeListener();
        mChangedListeners.add(listener);
    }

    /**
     * Receives the evaluate notifications of every helper this one listens to, but reacts only to
     * its companion's.
     */
    @Override
    public void onFieldChange(TextInputHelper textInputHelper) {
        if (textInputHelper == mCompanion) {
            evaluate(TextInputChangeSource.COMPANION_CHANGE);
        }
    }

    /**
     * The field's current text, which validators and the companion comparison read.
     */
    @Override
    public String toString() {
        return mEditText.getText().toString();
    }

    private void setUpOnFocusChangeListener() {
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus does nothing; leaving the field marks it touched and shows any
                // pending errors.
                if (!hasFocus) {
                    mHasFieldBeenTouched = true;
                    evaluate(TextInputChangeSource.FOCUS_CHANGE);
                }
            }
        });
    }

    private void setUpTextChangeListener() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips newlines as they arrive unless allowNewlines was called; setText
                // re-enters this watcher, but the new text has no newline, so the recursion stops
                // there.
                if (s.toString().contains(Constants.NEWLINE) && !mAllowNewlines) {
                    String text = s.toString();
                    String stringSansNewline = text.replaceAll(Constants.NEWLINE, "");
                    mEditText.setText(stringSansNewline);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                mHasFieldBeenTouched = true;
                evaluate(TextInputChangeSource.TEXT_CHANGE);
            }
        });
    }

    /**
     * Registers this helper on the companion, so that each evaluate of the companion re-checks the
     * match here.
     */
    public TextInputHelper withCompanion(TextInputHelper companion, String mismatchMessage) {
        mCompanion = companion;
        mMismatchMessage = mismatchMessage;

        mCompanion.addFieldChangedListener(this);

        return this;
    }

    public TextInputHelper withMinLength(int minLength) {
        mMinLength = minLength;

        // Start out invalid until the field has been evaluated
        if (mMinLength >= 1) {
            mErrors.put(TextInputErrorType.MIN_LENGTH, "");
        }

        return this;
    }

    public TextInputHelper withMaxLength(int maxLength) {
        mMaxLength = maxLength;
        return this;
    }

    /**
     * Appends to the validators already added.
     */
    public TextInputHelper withContentsValidator(BiFunction<Context, TextInputHelper, String> validator) {
        mContentsValidators.add(validator);
        return this;
    }

    /**
     * Replaces the whole list, dropping any validators added before; the given list is used as is.
     */
    public TextInputHelper withContentsValidators(List<BiFunction<Context, TextInputHelper, String>> validators) {
        mContentsValidators = validators;
        return this;
    }

    public TextInputHelper allowNewlines() {
        mAllowNewlines = true;
        return this;
    }

    /**
     * Enter or the IME Done action hides the keyboard and evaluates; returning true consumes the
     * event, and other actions fall through.
     */
    public TextInputHelper withEditorActionListener() {
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) ||
                        (actionId == EditorInfo.IME_ACTION_DONE)) {

                    Utils.hideSoftKeyboard(mActivity);
                    evaluate(TextInputChangeSource.EDITOR_ACTION);

                    handled = true;
                }

                return handled;
            }
        });

        return this;
    }

    public void addFieldChangedListener(FieldChangedListener listener) {
        if (!mChangedListeners.contains(listener)) {
            mChangedListeners.add(listener);
        }
    }

    public String getName() {
        // Null when there is no layout or no hint.
        return (mLayout != null && mLayout.getHint() != null) ? mLayout.getHint().toString() : null;
    }

    public Context getContext() {
        return mActivity;
    }

    public boolean hasErrors() {
        return !mErrors.isEmpty();
    }

    /**
     * Errors are shown by priority, contents over maximum over minimum over mismatch, so only the
     * highest present one reaches the layout. Listeners are notified after every evaluation, even
     * when nothing changed.
     */
    public void evaluate(TextInputChangeSource changeSource) {
        evaluateLength();

        evaluateContents();

        evaluateCompanionEquivalence();

        // Contents and maximum-length errors are shown at once, whatever the source.
        if (mErrors.containsKey(TextInputErrorType.CONTENTS)) {
            Utils.setErrorEnabled(mLayout, true, mErrors.get(TextInputErrorType.CONTENTS));

        } else if (mErrors.containsKey(TextInputErrorType.MAX_LENGTH)) {
            Utils.setErrorEnabled(mLayout, true, mErrors.get(TextInputErrorType.MAX_LENGTH));

        } else if (mErrors.containsKey(TextInputErrorType.MIN_LENGTH)) {
            // In this branch and the next, when the error is not to be shown yet, the layout's
            // error is cleared.
            processMinLengthError(changeSource);

        } else if (mErrors.containsKey(TextInputErrorType.COMPARISON)) {
            processComparisonError(changeSource);

        } else {
            Utils.setErrorEnabled(mLayout, false, "");
        }

        for (FieldChangedListener changeListener : mChangedListeners) {
            changeListener.onFieldChange(this);
        }
    }

    /**
     * Example: companion holds "secret1" (7 chars); typing "sec" keeps the error hidden, while
     * typing "secret2" shows it.
     */
    private void processComparisonError(TextInputChangeSource changeSource) {
        // While typing, only show the mismatch once the text is at least as long as the companion's
        boolean showMismatchError = (changeSource != TextInputChangeSource.TEXT_CHANGE)
                || toString().length() >= mCompanion.toString().length();

        if (showMismatchError) {
            Utils.setErrorEnabled(mLayout, true, mErrors.get(TextInputErrorType.COMPARISON));
        } else {
            Utils.setErrorEnabled(mLayout, false, "");
        }
    }

    private void processMinLengthError(TextInputChangeSource changeSource) {
        if (!mHasFieldBeenTouched) {
            Utils.setErrorEnabled(mLayout, false, "");
        } else {
            // A blank-field error (minimum of 1) shows as soon as the field is touched. Longer
            // minimums wait for focus loss or an editor action, e.g. with a minimum of 8, typing
            // "abc" hides the error, then leaving the field shows it.
            boolean shouldShowMinLengthError = (mMinLength == 1)
                    || (changeSource != TextInputChangeSource.TEXT_CHANGE && changeSource != TextInputChangeSource.COMPANION_CHANGE);

            if (shouldShowMinLengthError) {
                Utils.setErrorEnabled(mLayout, true, mErrors.get(TextInputErrorType.MIN_LENGTH));
            } else {
                Utils.setErrorEnabled(mLayout, false, "");
            }
        }
    }

    private void evaluateCompanionEquivalence() {
        if (mCompanion != null
                && !toString().equals(mCompanion.toString())) {
            // With no companion, or with equal texts, any old mismatch error is cleared.
            mErrors.put(TextInputErrorType.COMPARISON, mMismatchMessage);
        } else {
            mErrors.remove(TextInputErrorType.COMPARISON);
        }
    }

    private void evaluateContents() {
        String error = null;

        // Cleared first so that a field that now passes loses its old error.
        mErrors.remove(TextInputErrorType.CONTENTS);

        for (BiFunction<Context, TextInputHelper, String> validator : mContentsValidators) {
            try {
                // A validator that throws is logged and counts as passing, unless error still
                // holds a value from an earlier validator.
                error = validator.apply(mActivity, this);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }

            if (error != null) {
                mErrors.put(TextInputErrorType.CONTENTS, error);
                break;
            }
        }
    }

    /**
     * Length is the byte count of the text in the platform default charset, so a non-ASCII
     * character can count for more than one. Only one length error is recorded, with the minimum
     * checked first. The blank message reads the layout hint, so a minimum of 1 needs a hint.
     */
    private void evaluateLength() {
        mErrors.remove(TextInputErrorType.MIN_LENGTH);
        mErrors.remove(TextInputErrorType.MAX_LENGTH);

        if (mMinLength != null && toString().getBytes().length < mMinLength) {
            if (mMinLength == 1) {
                mErrors.put(TextInputErrorType.MIN_LENGTH, mActivity.getString(R.string.must_not_be_blank, mLayout.getHint().toString()));
            } else {
                mErrors.put(TextInputErrorType.MIN_LENGTH, mActivity.getString(R.string.must_be_at_least_x_char, mMinLength));
            }

        } else if (mMaxLength != null && toString().getBytes().length > mMaxLength) {
            mErrors.put(TextInputErrorType.MAX_LENGTH, mActivity.getString(R.string.must_be_at_most_x_char, mMaxLength));
        }
    }
}
