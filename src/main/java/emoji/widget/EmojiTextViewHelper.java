package emoji.widget;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import androidx.core.util.Preconditions;

/**
 * Helper class for using a {@link android.widget.TextView} with emoji support.
 *
 * @see #setEnabled(boolean)
 * @see #setTransformationEnabled(boolean)
 * @see #wrapInputFilters(InputFilter[])
 */
public final class EmojiTextViewHelper {

    private final TextViewHelperBase delegate;

    /**
     * Default constructor.
     *
     * @param textView The {@link TextView}
     * @param expectInitializedEmoji - when {@code false}, all work is skipped until emoji
     *                               support is loaded.
     */
    public EmojiTextViewHelper(TextView textView, boolean expectInitializedEmoji) {
        Preconditions.checkNotNull(textView, "textView cannot be null");
        // The choice is fixed at construction: with false, every call checks the load state first;
        // with true, work happens right away.
        if (!expectInitializedEmoji) {
            delegate = new NotLoadedHelper(textView);
        } else {
            delegate = new EnabledHelper(textView);
        }
    }

    /**
     * Should be used to wrap the InputFilter set to the TextView.
     *
     * @param filters InputFilter array to wrap.
     *
     * @return the wrapped InputFilter array. Can return same instance passed in if passed in
     * instance is already wrapped.
     *
     * @see android.text.InputFilter
     */
    public InputFilter[] wrapInputFilters(InputFilter[] filters) {
        return delegate.wrapInputFilters(filters);
    }

    /**
     * Re-applies the transformation method of the TextView when {@code enabled} is true.
     *
     * <p>A {@link PasswordTransformationMethod} is never wrapped.
     */
    public void setTransformationEnabled(boolean enabled) {
        delegate.setTransformationEnabled(enabled);
    }

    /**
     * Turns emoji processing on or off and re-applies the transformation method and the
     * filters of the TextView.
     *
     * @param enabled whether TextView should use emoji.
     */
    public void setEnabled(boolean enabled) {
        delegate.setEnabled(enabled);
    }

    // Has no implementation of its own; the subclasses override every method.
    static class TextViewHelperBase {

        InputFilter[] wrapInputFilters(InputFilter[] filters) {
            throw null;
        }

        void setTransformationEnabled(boolean enabled) {
            throw null;
        }

        void setEnabled(boolean enabled) {
            throw null;
        }
    }

    /**
     * Does nothing while emoji support is not loaded, and forwards to an
     * {@link EnabledHelper} once it is.
     */
    private static class NotLoadedHelper extends TextViewHelperBase {

        private final EnabledHelper enabledHelper;

        NotLoadedHelper(TextView textView) {
            // Built up front so that, once loading finishes, calls forward to it with any state
            // stored by setEnabledSilently.
            enabledHelper = new EnabledHelper(textView);
        }

        @Override
        InputFilter[] wrapInputFilters(InputFilter[] filters) {
            if (isNotLoaded()) {
                return filters;
            }

            return enabledHelper.wrapInputFilters(filters);
        }

        @Override
        void setTransformationEnabled(boolean enabled) {
            if (isNotLoaded()) {
                return;
            }

            enabledHelper.setTransformationEnabled(enabled);
        }

        @Override
        void setEnabled(boolean enabled) {
            // Before loading, only the flag is stored and the TextView is left alone; later
            // forwarded calls read the remembered flag.
            if (isNotLoaded()) {
                // not loaded yet: only remember the state
                enabledHelper.setEnabledSilently(enabled);
            } else {
                enabledHelper.setEnabled(enabled);
            }
        }

        private boolean isNotLoaded() {
            // Checked on every call, so the helper starts forwarding as soon as
            // EmojiCompat.isConfigured() returns true.
            return !EmojiCompat.isConfigured();
        }

    }

    private static class EnabledHelper extends TextViewHelperBase {

        private final TextView textView;
        private final EmojiInputFilter emojiFilter;
        /**
         * Read by wrapInputFilters and selectTransformationMethod; starts true.
         */
        private boolean enabled;

        EnabledHelper(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.emojiFilter = new EmojiInputFilter(textView);
        }

        @Override
        InputFilter[] wrapInputFilters(InputFilter[] filters) {
            // Disabled removes every EmojiInputFilter; enabled appends this helper's own filter. A
            // null array throws at filters.length in either path.
            if (!enabled) {
                return removeEmojiFilters(filters);
            } else {
                return addEmojiFilter(filters);
            }
        }

        private InputFilter[] addEmojiFilter(InputFilter[] filters) {
            final int length = filters.length;
            // Matches by reference, so only this helper's own filter counts as present; another
            // EmojiInputFilter instance does not stop a new one being appended.
            for (int i = 0; i < length; i++) {
                if (filters[i] == emojiFilter) {
                    return filters;
                }
            }

            // The filter goes last, after the existing ones; e.g. [a, b] becomes [a, b, emoji],
            // and an empty array becomes [emoji].
            final InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, length);
            newFilters[length] = emojiFilter;

            return newFilters;
        }

        private InputFilter[] removeEmojiFilters(InputFilter[] filters) {
            final SparseArray<InputFilter> index = findEmojiFilters(filters);
            // No copy is made when nothing matches; the same array instance is returned.
            if (index.size() == 0) {
                return filters;
            }
            final int length = filters.length;
            // Keeps the order of the remaining filters; e.g. [a, E1, b, E2] gives index {1, 3} and
            // a new array of length 4 - 2 = 2: [a, b].
            final InputFilter[] newFilters = new InputFilter[filters.length - index.size()];
            int dest = 0;
            for (int i = 0; i < length; i++) {
                // if not in the index, copy to the resulting array
                if (index.indexOfKey(i) < 0) {
                    newFilters[dest] = filters[i];
                    dest++;
                }
            }
            return newFilters;
        }

        private SparseArray<InputFilter> findEmojiFilters(InputFilter[] filters) {
            final SparseArray<InputFilter> index = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                final InputFilter filter = filters[i];
                // Matches by type, so EmojiInputFilters from other helpers are removed too, unlike
                // the reference check in addEmojiFilter.
                if (filter instanceof EmojiInputFilter) {
                    index.put(i, filter);
                }
            }
            return index;
        }

        private void applyFilters() {
            final InputFilter[] filters = textView.getFilters();
            textView.setFilters(wrapInputFilters(filters));
        }

        @Override
        void setTransformationEnabled(boolean enabled) {
            // False does nothing here; the transformation is unwrapped only through
            // setEnabled(false).
            if (enabled) {
                applyTransformationMethod();
            }
        }

        @Override
        void setEnabled(boolean enabled) {
            // The flag is set before both apply calls, since each reads it to choose between
            // wrapping and unwrapping.
            this.enabled = enabled;

            applyTransformationMethod();
            applyFilters();
        }

        /**
         * Sets enabled without applying the changes.
         *
         * @param enabled whether the filters should be added or not
         */
        void setEnabledSilently(boolean enabled) {
            this.enabled = enabled;
        }

        void applyTransformationMethod() {
            final TransformationMethod original = textView.getTransformationMethod();
            final TransformationMethod wrapped = selectTransformationMethod(original);
            textView.setTransformationMethod(wrapped);
        }

        TransformationMethod selectTransformationMethod(TransformationMethod original) {
            if (enabled) {
                return wrapTransformationMethod(original);
            } else {
                return unwrapTransformationMethod(original);
            }
        }

        private TransformationMethod unwrapTransformationMethod(
                final TransformationMethod transformationMethod) {
            // Hands back the method held inside the wrapper; any other method is returned as it
            // is.
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return ((EmojiTransformationMethod) transformationMethod).getOriginalMethod();
            } else {
                return transformationMethod;
            }
        }

        private TransformationMethod wrapTransformationMethod(
                TransformationMethod original) {
            // Checked before the password case so a wrapper is never nested inside another.
            if (original instanceof EmojiTransformationMethod) { /* already wrapped */
                return original;
            } else if (original instanceof PasswordTransformationMethod) {
                // password transformations are left unwrapped
                return original;
            } else { /* not wrapped yet */
                return new EmojiTransformationMethod(original);
            }
        }

    }


}
