/*
 * Base for fragments shown inside the intro activity, shaped like the back-stack base. onCreate
 * checks the host for IntroBackStackHost, keeps it as an IntroActivity and resets its scroll, and
 * onStart registers the fragment as current while backStackEnabled is set. runWhenAttached and
 * onAttach share pendingAction to put work off until an activity exists. The snackbar and toast
 * helpers post their work to the UI thread and need an attached activity when called.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garvefen.haiku.ui.activities.IntroActivity;
import com.google.android.material.snackbar.Snackbar;

public abstract class BaseIntroFragment extends Fragment {
    /**
     * At most one deferred action; a later call while detached replaces it.
     */
    protected HostAttachListener pendingAction;
    // Marker interface the host activity must implement
    public interface IntroBackStackHost {}
    protected IntroActivity introActivity;
    private boolean backStackEnabled = true;

    // Runs the listener now, or stores it while no activity is attached
    protected void runWhenAttached(HostAttachListener listener) {
        if (getActivity() == null) {
            pendingAction = listener;
        } else {
            listener.onHostAttached(getActivity());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (pendingAction != null) {
            // Taken and cleared before it runs, so the action is not replayed on a later attach;
            // it receives getActivity rather than the passed context.
            HostAttachListener action = pendingAction;
            pendingAction = null;
            action.onHostAttached(getActivity());
        }
    }

    protected void showSnackbar(final String message) {
        final View view = getView();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (backStackEnabled) {
            // introActivity is assigned in onCreate, which must have run first.
            introActivity.setCurrentFragment(this);
        }
    }

    protected void showToast(final String message) {
        // The activity is captured now so the posted toast uses the same one.
        final Activity activity = getActivity();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    public abstract int getNavigationMode();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Besides implementing IntroBackStackHost, the host must be an IntroActivity for the cast
        // below.
        if (!(getActivity() instanceof IntroBackStackHost)) {
            throw new ClassCastException("Host activity must implement BackStackInterface");
        }
        introActivity = (IntroActivity) getActivity();
        // The scroll is reset every time onCreate runs for a fragment.
        introActivity.resetScroll();
    }
}
