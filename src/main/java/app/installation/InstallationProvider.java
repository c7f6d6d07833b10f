package app.installation;

import com.google.android.gms.tasks.Task;

/**
 * Both results arrive through a Task rather than being returned directly.
 */
public interface InstallationProvider {

    Task<com.google.firebase.installations.InstallationTokenResult> getToken(boolean forceRefresh);

    Task<String> getId();
}
