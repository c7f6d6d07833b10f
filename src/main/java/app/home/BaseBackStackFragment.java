/*
 * Base for fragments on the main activity's back stack. onCreate checks that the host implements
 * BackStackHost and keeps it as a MainActivity, and onStart reports the fragment to it as current,
 * so onCreate must run before onStart, as the fragment lifecycle ensures. runWhenAttached and both
 * onAttach overrides share pendingAction to put work off until an activity exists. Subclasses
 * supply getNavigationMode and use the title and snackbar helpers, which need an attached activity
 * when called.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garvefen.haiku.ui.activities.MainActivity;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseBackStackFragment extends Fragment {
    // Marker interface the host activity must implement
    public interface BackStackHost {}
    protected MainActivity mainActivity;
    /**
     * Holds at most one deferred action; a second call to runWhenAttached while detached replaces
     * the first.
     */
    protected HostAttachListener pendingAction;

    // Runs the listener now, or once the fragment is attached to its activity
    protected void runWhenAttached(HostAttachListener listener) {
        if (getActivity() == null) {
            pendingAction = listener;
        } else {
            listener.onHostAttached(getActivity());
        }
    }

    protected void setActionBarTitle(String actionBarTitle) {
        getActivity().setTitle(actionBarTitle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mainActivity is assigned in onCreate, so onCreate must have run before this.
        mainActivity.setCurrentFragment(this);
    }

    protected void showSnackbar(final String message) {
        final View view = getView();
        // The view is read on the calling thread and the snackbar is shown on the UI thread;
        // getActivity must not be null here.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    public abstract int getNavigationMode();

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        if (pendingAction != null) {
            pendingAction.onHostAttached((FragmentActivity) activity);
            // Cleared after running so the action runs once, even if the other onAttach overload
            // also sees it.
            pendingAction = null;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (pendingAction != null) {
            pendingAction.onHostAttached((FragmentActivity) context);
            pendingAction = null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must both implement BackStackHost and be a MainActivity; a host that fails the
        // check makes onCreate throw.
        if (!(getActivity() instanceof BackStackHost)) {
            throw new ClassCastException("Host activity must implement BackStackInterface");
        }
        mainActivity = (MainActivity) getActivity();
    }
}
