/*
 * Declares the dependency graph backed by DatabaseModule. Accessors return the two database
 * helpers, the room manager, the device discoverer and a main-thread scheduler, and the inject
 * methods fill the fields of DeviceManager and LegacyDatabaseManager.
 */
package com.garvefen.haiku;

import androidx.annotation.NonNull;

import com.garvefen.haiku.database.DevicesDatabaseHelper;
import com.garvefen.haiku.database.LegacyDatabaseHelper;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.LegacyDatabaseManager;
import com.garvefen.haiku.managers.RoomManager;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;

import dagger.Component;

import io.reactivex.Scheduler;

import javax.inject.Singleton;

@Component(modules = DatabaseModule.class)
@Singleton
public interface DatabaseComponent {

    @NonNull
    DevicesDatabaseHelper devicesDatabaseHelper();

    @NonNull
    LegacyDatabaseHelper legacyDatabaseHelper();

    @NonNull
    RoomManager roomManager();

    @NonNull
    DeviceDiscoverer deviceDiscoverer();

    @NonNull
    Scheduler mainThread();

    /**
     * Takes an already constructed, non-null manager and sets its members rather than creating a
     * new one.
     */
    void inject(@NonNull DeviceManager deviceManager);

    void inject(@NonNull LegacyDatabaseManager legacyDatabaseManager);
}
