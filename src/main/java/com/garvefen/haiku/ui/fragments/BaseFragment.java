/*
 * Common base for the main screen's fragments. It requires a host that implements the nested
 * BackStackInterface, keeps that host as mainActivity, and reports itself through
 * setSelectedFragment each time it starts. It also offers title, toast and snackbar helpers that
 * run on the UI thread. getAvailableActivity works as a deferred callback: it stores an
 * ActivityListener while no activity is attached, and the onAttach overrides run it once
 * attachment happens.
 */
package com.garvefen.haiku.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.garvefen.haiku.ui.activities.MainActivity;

public abstract class BaseFragment extends Fragment {

    protected MainActivity mainActivity;
    protected BackStackInterface backStackInterface;
    protected ActivityListener mActivityListener;

    protected void setTitle(String title) {
        getActivity().setTitle(title);
    }

    /**
     * The activity is captured at call time; runOnUiThread runs the toast at once on the UI thread
     * or posts it from any other thread.
     */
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
        // Fails at creation when the host does not implement the nested BackStackInterface.
        if (!(getActivity() instanceof BackStackInterface)) {
            throw new ClassCastException("Host activity must implement BackStackInterface");
        }
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning to a fragment makes it the selected one again.
        mainActivity.setSelectedFragment(this);
    }

    protected void getAvailableActivity(ActivityListener listener) {
        if (getActivity() == null) {
            // If Activity is null, save listener for when it is created
            mActivityListener = listener;
        } else {
            // If Activity is not null, act on activity right away
            listener.onActivityEnabled(getActivity());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Check for active ActivityListeners
        if(mActivityListener != null) {
            mActivityListener.onActivityEnabled((FragmentActivity) activity);
            mActivityListener = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Check for active ActivityListeners
        if(mActivityListener != null) {
            mActivityListener.onActivityEnabled((FragmentActivity) context);
            mActivityListener = null;
        }
    }

    public abstract int onBackPressed();

    public interface BackStackInterface {
        void setSelectedFragment(BaseFragment baseFragment);
    }
}
