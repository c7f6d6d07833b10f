/*
 * Handler subclass that passes its looper and optional callback straight to Handler's
 * constructors.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
    private final Looper mainLooper = Looper.getMainLooper();

    public MainHandler(Looper _looper) {
        super(_looper);
    }

    public MainHandler(Looper _looper, Callback _callback) {
        super(_looper, _callback);
    }
}
