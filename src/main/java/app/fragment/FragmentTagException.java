/*
 * Error for adding a fragment through a <fragment> tag. It records the target container, which may
 * be null because only the fragment is checked.
 */
package app.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public final class FragmentTagException extends FragmentException {
    private final ViewGroup container;

    public FragmentTagException(Fragment fragment, ViewGroup container) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.container = container;
    }
}
