/*
 * Base for Wi-Fi connectors that turns an asynchronous connection attempt into a single Boolean
 * emission. Subclasses start the attempt in connect, and the result arrives through reportSuccess
 * or reportFailure, which the AccessPointManager can call because this class is its
 * ConnectionCallback. setCallback must run before any report, since each report pushes one value
 * and then completes the emitter.
 */
package app.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Network;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.garvefen.haiku.HaikuApp;

import app.device4.AccessPoint;
import app.util.AccessPointManager;
import io.reactivex.Emitter;

import javax.inject.Inject;

public abstract class AccessPointConnector implements AccessPointManager.ConnectionCallback {
    @Inject
    WifiManager wifiManager;

    Context context;
    Emitter<? super Boolean> callback;
    @Inject
    AccessPointManager listener;

    public AccessPointConnector(Context ctx) {
        // Injection runs before context is assigned, so wifiManager and listener come from the
        // component, not from the constructor argument.
        HaikuApp.getComponent().injectConnector(this);
        context = ctx;
    }

    @Override
    public void reportFailure() {
        callback.onNext(false);
        callback.onComplete();
    }

    @Override
    public void reportSuccess() {
        callback.onNext(true);
        callback.onComplete();
    }

    public void setCallback (Emitter<? super Boolean> callback) {
        this.callback = callback;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public abstract void  stop();
    public abstract void  connect(AccessPoint accessPoint);
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public abstract Network getNetwork();
    public abstract void listenForDisconnect();
    public abstract void removeSavedAccessPoint();
    public abstract void restorePrevious();
}
