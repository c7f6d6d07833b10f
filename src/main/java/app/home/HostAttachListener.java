/*
 * Callback that receives the host activity once a fragment has one.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

public interface HostAttachListener {
    void onHostAttached(FragmentActivity activity);
}
