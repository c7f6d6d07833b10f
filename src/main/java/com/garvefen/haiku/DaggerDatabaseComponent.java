/*
 * Implements DatabaseComponent by wiring DatabaseModule's factories together. The Builder requires
 * a DatabaseModule, build passes itself to the private constructor, and initialize creates one
 * factory per module method plus two members injectors that reuse those factories. Accessor
 * methods call the matching factory's get, and the inject methods hand managers to the members
 * injectors, which read the same providers. No provider is wrapped in a cache, so each accessor
 * call runs the module method again.
 */
package com.garvefen.haiku;

import com.garvefen.haiku.database.DevicesDatabaseHelper;
import com.garvefen.haiku.database.LegacyDatabaseHelper;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.DeviceManager_MembersInjector;
import com.garvefen.haiku.managers.LegacyDatabaseManager;
import com.garvefen.haiku.managers.LegacyDatabaseManager_MembersInjector;
import com.garvefen.haiku.managers.RoomManager;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DaggerDatabaseComponent implements DatabaseComponent {
  /**
   * Each provider field is assigned once in initialize and then read by both the accessors and the
   * members injectors.
   */
  private Provider<DevicesDatabaseHelper> provideDevicesDatabaseHelperProvider;

  private Provider<LegacyDatabaseHelper> provideLegacyDatabaseHelperProvider;

  private Provider<RoomManager> provideRoomManagerProvider;

  private Provider<DeviceDiscoverer> provideDeviceDiscovererProvider;

  private Provider<Scheduler> provideMainThreadProvider;

  private MembersInjector<DeviceManager> deviceManagerMembersInjector;

  private MembersInjector<LegacyDatabaseManager> legacyDatabaseManagerMembersInjector;

  private DaggerDatabaseComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Factories are created before the members injectors because the injectors capture the provider
   * fields when created. If the order were reversed, they would receive null providers.
   */
  private void initialize(final Builder builder) {
    this.provideDevicesDatabaseHelperProvider =
        DatabaseModule_ProvideDevicesDatabaseHelperFactory.create(builder.databaseModule);
    this.provideLegacyDatabaseHelperProvider =
        DatabaseModule_ProvideLegacyDatabaseHelperFactory.create(builder.databaseModule);
    this.provideRoomManagerProvider = DatabaseModule_ProvideRoomManagerFactory.create(builder.databaseModule);
    this.provideDeviceDiscovererProvider =
        DatabaseModule_ProvideDeviceDiscovererFactory.create(builder.databaseModule);
    this.provideMainThreadProvider = DatabaseModule_ProvideMainThreadFactory.create(builder.databaseModule);
    // Receives four providers, in the order discoverer, devices database helper, room manager and
    // main-thread scheduler.
    this.deviceManagerMembersInjector =
        DeviceManager_MembersInjector.create(
            provideDeviceDiscovererProvider,
            provideDevicesDatabaseHelperProvider,
            provideRoomManagerProvider,
            provideMainThreadProvider);
    this.legacyDatabaseManagerMembersInjector =
        LegacyDatabaseManager_MembersInjector.create(provideLegacyDatabaseHelperProvider);
  }

  @Override
  public DevicesDatabaseHelper devicesDatabaseHelper() {  
    return provideDevicesDatabaseHelperProvider.get();
  }

  @Override
  public LegacyDatabaseHelper legacyDatabaseHelper() {  
    return provideLegacyDatabaseHelperProvider.get();
  }

  @Override
  public RoomManager roomManager() {  
    return provideRoomManagerProvider.get();
  }

  @Override
  public DeviceDiscoverer deviceDiscoverer() {  
    return provideDeviceDiscovererProvider.get();
  }

  @Override
  public Scheduler mainThread() {  
    return provideMainThreadProvider.get();
  }

  /**
   * Sets DeviceManager's injected members from the discoverer, devices helper, room manager and
   * main-thread providers.
   */
  @Override
  public void inject(DeviceManager deviceManager) {
    deviceManagerMembersInjector.injectMembers(deviceManager);
  }

  @Override
  public void inject(LegacyDatabaseManager legacyDatabaseManager) {
    legacyDatabaseManagerMembersInjector.injectMembers(legacyDatabaseManager);
  }

  public static final class Builder {
    private DatabaseModule databaseModule;

    private Builder() {  
    }

    /**
     * Throws IllegalStateException naming the module class if databaseModule was never set, before
     * any factory is built.
     */
    public DatabaseComponent build() {
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDatabaseComponent(this);
    }

    /**
     * Null is rejected here through checkNotNull, so the check in build only catches a setter that
     * was never called. The builder is returned for chaining.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
