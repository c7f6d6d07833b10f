/*
 * Supplies the two database helpers, the room manager and the device discoverer to Dagger through
 * static getInstance calls that use the application context of the HaikuApp passed in. The
 * scheduler comes from RxAndroid's AndroidSchedulers.mainThread. The factories call these methods
 * on every request.
 */
package com.garvefen.haiku;

import android.content.Context;
import android.net.wifi.WifiManager;
import androidx.annotation.NonNull;

import com.garvefen.haiku.database.DevicesDatabaseHelper;
import com.garvefen.haiku.database.LegacyDatabaseHelper;
import com.garvefen.haiku.managers.RoomManager;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Module
public class DatabaseModule {

    /**
     * Held for the module's lifetime, and every getInstance-based provider reads
     * getApplicationContext from it, so it must be non-null before any such provide method runs.
     */
    HaikuApp mHaikuApp;

    public DatabaseModule(HaikuApp haikuApp) {
        mHaikuApp = haikuApp;
    }

    @Provides
    @NonNull
    public DevicesDatabaseHelper provideDevicesDatabaseHelper() {
        return DevicesDatabaseHelper.getInstance(mHaikuApp.getApplicationContext());
    }

    @Provides
    @NonNull
    public LegacyDatabaseHelper provideLegacyDatabaseHelper() {
        return LegacyDatabaseHelper.getInstance(mHaikuApp.getApplicationContext());
    }

    @Provides
    @NonNull
    public RoomManager provideRoomManager() {
        return RoomManager.getInstance(mHaikuApp.getApplicationContext());
    }

    @Provides
    @NonNull
    public DeviceDiscoverer provideDeviceDiscoverer() {
        // The WifiManager is looked up through getSystemService(WIFI_SERVICE) and cast on every
        // call before it is passed alongside the context.
        return DeviceDiscoverer.getInstance(mHaikuApp.getApplicationContext(),
                (WifiManager) mHaikuApp.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
    }

    @Provides
    @NonNull
    public Scheduler provideMainThread() {
        return AndroidSchedulers.mainThread();
    }

}
