/*
 * Base for the intro screens' fragments, parallel to BaseFragment but bound to IntroActivity.
 * Creation checks that the host implements this class's own BackStackInterface, stores it as
 * mIntroActivity and asks it to reset its scroll position; each start then reports the fragment
 * through setSelectedFragment. The toast, snackbar and getAvailableActivity helpers work the same
 * way as in BaseFragment. Here the stored listener runs from onAttach(Context) using
 * getActivity().
 */
package com.garvefen.haiku.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvefen.haiku.R;
import com.garvefen.haiku.ui.activities.IntroActivity;

public abstract class BaseIntroFragment extends Fragment {

    protected IntroActivity mIntroActivity;
    protected ActivityListener mActivityListener;

    protected void showToast(final String message) {
        final Activity activity = getActivity();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    protected void showSnackBar(final String message) {
        final View view = getView();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Snackbar mySnackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
                mySnackbar.show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getActivity() instanceof BackStackInterface)) {
            throw new ClassCastException("Host activity must implement BackStackInterface");
        }
        mIntroActivity = (IntroActivity) getActivity();
        // Every newly created intro fragment resets the host's scroll position.
        mIntroActivity.resetScrollPosition();
    }

    /**
     * Reads the text of a view with id title in this fragment's layout and returns null when the
     * layout has none; getView() must be non-null, so call it only while the view exists.
     */
    public String getTitle() {
        String title = null;
        TextView titleView = (TextView) this.getView().findViewById(R.id.title);
        if (titleView != null) {
            title = titleView.getText().toString();
        }
        return title;
    }

    @Override
    public void onStart() {
        super.onStart();
        mIntroActivity.setSelectedFragment(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Run the listener stored while no activity was attached
        if(mActivityListener != null) {
            // getActivity() is already set once super.onAttach has returned; the field is cleared
            // so the listener runs only once.
            mActivityListener.onActivityEnabled(getActivity());
            mActivityListener = null;
        }
    }

    public abstract int onBackPressed();

    protected void getAvailableActivity(ActivityListener listener) {
        // Only one listener is stored; a later call before attachment replaces it.
        if (getActivity() == null) {
            // If Activity is null, save listener for when it is created
            mActivityListener = listener;
        } else {
            // If Activity is not null, act on activity right away
            listener.onActivityEnabled(getActivity());
        }
    }

    public interface BackStackInterface {
        void setSelectedFragment(BaseIntroFragment baseIntroFragment);
    }
}
