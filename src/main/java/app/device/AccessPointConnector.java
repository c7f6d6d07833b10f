package app.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Network;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.garvefen.haiku.HaikuApp;

import app.device4.AccessPoint;
import app.util.AccessPointManager;
import t3.d_2;

import javax.inject.Inject;

/**
 * Base for the connection strategies. wifiManager and listener are filled by injection in the
 * constructor. setCallback must run before any report, since both report methods use callback
 * directly.
 */
public abstract class AccessPointConnector implements AccessPointManager.ConnectionCallback {
    @Inject
    WifiManager wifiManager;

    Context context;
    d_2<? super Boolean> callback;
    @Inject
    AccessPointManager listener;

    public AccessPointConnector(Context ctx) {
        HaikuApp.getComponent().injectConnector(this);
        context = ctx;
    }

    @Override
    public void reportFailure() {
        callback.b(false);
        callback.a();
    }

    @Override
    public void reportSuccess() {
        callback.b(true);
        callback.a();
    }

    public void setCallback (d_2<? super Boolean> callback) {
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
