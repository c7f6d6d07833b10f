package app.fragment;

import a4.t_2;

import androidx.fragment.app.Fragment;

/**
 * Intermediate base that adds no state; each subclass supplies its full message.
 */
public abstract class FragmentMessageException extends FragmentException {
    public FragmentMessageException(Fragment fragment, String message) {
        super(fragment, message);
        t_2.e(fragment, "fragment");
    }
}
