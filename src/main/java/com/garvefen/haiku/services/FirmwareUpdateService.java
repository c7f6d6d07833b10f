/*
 * Runs a started, non-bindable Android service that puts itself in the foreground with a firmware
 * update notification as soon as it is created, then hands control to the injected
 * FirmwareUpdateManager. The path is onCreate, then startFirmwareUpdate, then
 * startForegroundWithNotification, and finally updater.onNetworkChanged(). The notification
 * manager is looked up lazily and cached in a field. The updater comes from dependency injection
 * in the constructor or from FirmwareUpdateServiceAccess.
 */
package com.garvefen.haiku.services;

import notification.ForegroundServiceHelper;
import notification.NotificationBuilderFactory;
import notification.NotificationChannelFactory;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.device3.FirmwareUpdateManager;

public class FirmwareUpdateService extends Service {

    private static final String TAG = FirmwareUpdateService.class.getSimpleName();
    /**
     * Package-visible so FirmwareUpdateServiceAccess can assign it; it must be set before onCreate
     * runs, since onCreate calls it straight away.
     */
    FirmwareUpdateManager updater;
    private boolean active = true;
    private NotificationManager notificationManager;


    /**
     * Fetches the system service on first use and reuses it afterwards.
     */
    private NotificationManager getNotificationManager() {
        Log.e(TAG, "getManager");
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    public FirmwareUpdateService() {
        Log.e(TAG, "FirmwareUpdateService Constructor");
        HaikuApp.getComponent().inject(this);
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only when started.
        return null;
    }

    /**
     * Android 8.0 and later needs a registered channel before a notification can use it, so that
     * branch creates the "default" channel first, while older versions build without one.
     */
    private void startForegroundWithNotification() {
        Log.e(TAG, "goForegroundAndSetupNotification");

        // Android 12 and later requires an explicit mutability flag on PendingIntents.
        int pendingFlags = PendingIntent.FLAG_IMMUTABLE;

        // The Intent is empty, so tapping the notification names no specific activity.
        final PendingIntent mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(), pendingFlags);

        Notification notification;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "default";
            String channelName = "default";
            NotificationChannel chan = NotificationChannelFactory.createChannel(
                    channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            chan.setLightColor(Color.GREEN);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            getNotificationManager().createNotificationChannel(chan);
            ForegroundServiceHelper.prepare();
            notification = NotificationBuilderFactory.createBuilder(this, chan.getId())
                    .setContentTitle(getString(R.string.firmware_title))
                    .setContentText(getString(R.string.firmware_update_notification))
                    .setSmallIcon(R.drawable.ic_app_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_app_icon))
                    .setContentIntent(mPendingIntent)
                    .build();

        } else {
            notification = new Notification.Builder(this)
                    .setContentTitle(getString(R.string.firmware_title))
                    .setContentText(getString(R.string.firmware_update_notification))
                    .setSmallIcon(R.drawable.ic_app_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_app_icon))
                    .setContentIntent(mPendingIntent)
                    .build();
        }

        // From Android 10 a foreground service type can be passed, and this code declares it as a
        // connected-device service. Id 1 is used because startForeground rejects 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
        } else {
            startForeground(1, notification);
        }

    }

    private void startFirmwareUpdate() {
        Log.e(TAG, "startFirmwareUpdateService");
        // Foreground promotion comes before the update work, so the notification is up before the
        // manager is triggered.
        startForegroundWithNotification();
        updater.onNetworkChanged();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate()");
        startFirmwareUpdate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy()");
    }

}
