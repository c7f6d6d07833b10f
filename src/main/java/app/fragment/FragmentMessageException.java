/*
 * Abstract middle layer that adds no state; each subclass supplies the fragment and message.
 */
package app.fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public abstract class FragmentMessageException extends FragmentException {
    public FragmentMessageException(Fragment fragment, String message) {
        super(fragment, message);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
