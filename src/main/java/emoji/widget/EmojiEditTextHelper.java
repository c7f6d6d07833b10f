package emoji.widget;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.core.util.Preconditions;

/**
 * Helper class for using an {@link EditText} with emoji support.
 *
 * @see #setEnabled(boolean)
 * @see #wrapKeyListener(KeyListener)
 * @see #wrapInputConnection(InputConnection, EditorInfo)
 */
public final class EmojiEditTextHelper {

    private int maxEmojiCount = Integer.MAX_VALUE;

    private int emojiCount = 0;

    private final EditTextHelperBase delegate;

    /**
     * Default constructor.
     *
     * @param editText The {@link EditText}
     * @param expectInitializedEmoji - flag handed to the {@link EmojiTextWatcher}.
     */
    public EmojiEditTextHelper(EditText editText, boolean expectInitializedEmoji) {
        // Fails fast on a null EditText, before the delegate registers anything on it.
        Preconditions.checkNotNull(editText, "editText cannot be null");
        // Construction has side effects: the delegate adds a text watcher and replaces the
        // editable factory, so a second helper on the same EditText adds a second watcher.
        delegate = new EditTextHelperImpl(editText, expectInitializedEmoji);
    }

    /**
     * Should be used to wrap the KeyListener set to the editText.
     *
     * @param keyListener KeyListener instance to wrap.
     *
     * @return a wrapped KeyListener. Returns {@code null} for {@code null}, and the same
     * instance if it is already wrapped or is a {@link NumberKeyListener}.
     *
     * @see #wrapInputConnection(InputConnection, EditorInfo)
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return delegate.wrapKeyListener(keyListener);
    }

    /**
     * Wraps the given {@link android.view.inputmethod.InputConnection}.
     *
     * @param inputConnection the original InputConnection instance to wrap.
     * @param editorInfo the EditorInfo
     * @return the wrapped {@code inputConnection}.
     * <ul>
     * <li>{@code null} when {@code inputConnection} is null</li>
     * <li>{@code inputConnection} itself if it is already wrapped.</li>
     * <li>otherwise a new wrapping InputConnection.</li>
     * </ul>
     *
     * @see #wrapKeyListener(KeyListener)
     */
    public InputConnection wrapInputConnection(InputConnection inputConnection,
            EditorInfo editorInfo) {
        // The delegate has no null check, so the null case is handled here to keep the documented
        // null-in, null-out result.
        if (inputConnection == null) {
            return null;
        }
        return delegate.wrapInputConnection(inputConnection, editorInfo);
    }

    /**
     * Enables or disables emoji processing of the text watcher.
     *
     * @param enabled whether TextView should use emoji.
     */
    public void setEnabled(boolean enabled) {
        delegate.setEnabled(enabled);
    }

    // Has no implementation of its own; EditTextHelperImpl overrides every method.
    static class EditTextHelperBase {
        KeyListener wrapKeyListener(KeyListener keyListener) {
            // throw null raises a NullPointerException, so any call that reaches the base class
            // fails.
            throw null;
        }

        InputConnection wrapInputConnection(InputConnection inputConnection,
                EditorInfo outAttrs) {
            throw null;
        }

        void setEnabled(boolean enabled) {
            throw null;
        }
    }

    private static class EditTextHelperImpl extends EditTextHelperBase {

        private final EditText editText;
        private final EmojiTextWatcher textWatcher;

        EditTextHelperImpl(EditText editText, boolean expectInitializedEmoji) {
            this.editText = editText;
            this.textWatcher = new EmojiTextWatcher(editText, expectInitializedEmoji);

            editText.addTextChangedListener(textWatcher);
            // Makes the EditText build its Editable through EmojiEditableFactory.
            editText.setEditableFactory(EmojiEditableFactory.getInstance());
        }

        @Override
        KeyListener wrapKeyListener(final KeyListener keyListener) {
            final KeyListener listenerToWrap;
            // The EmojiKeyListener check comes first, so a wrapped listener is never wrapped
            // twice; null and number listeners come back unchanged.
            if (keyListener instanceof EmojiKeyListener) { /* already wrapped */
                return keyListener;
            } else if (keyListener == null) {
                return null;
            } else if (keyListener instanceof NumberKeyListener) { /* number key listener */
                return keyListener;
            } else { /* any other listener */
                listenerToWrap = keyListener;
            }

            return new EmojiKeyListener(listenerToWrap);
        }

        @Override
        InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo outAttrs) {
            // Same no-double-wrap rule as wrapKeyListener; a null connection never gets here
            // because the outer method returns early.
            if (inputConnection instanceof EmojiInputConnection) { /* already wrapped */
                return inputConnection;
            } else { /* not wrapped yet */
                return new EmojiInputConnection(editText, inputConnection, outAttrs);
            }
        }

        @Override
        void setEnabled(boolean enabled) {
            // Only toggles the watcher; wrapped key listeners and input connections stay in place.
            textWatcher.enable(enabled);
        }

    }

}
