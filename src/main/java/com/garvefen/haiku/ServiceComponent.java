package com.garvefen.haiku;

import app.device3.DeviceManager;
import app.device3.DeviceManagerAccess;
import app.device3.SettingsStore;
import app.device3.SettingsStoreSetter;
import app.factory.AppProviders;
import app.factory.ClockFactory;
import app.factory.NetworkHelperFactory;
import app.factory.SecurityHelperFactory;
import app.factory.ServiceInjector;
import app.factory.StatsStoreFactory;
import app.factory.UsageStoreFactory;
import app.factory.WifiHelperFactory;

import dagger.internal.Preconditions;

/**
 * The ServiceInjector that HaikuApp builds, in the form of the generated components: its members
 * come from AppProviders through the module's factories.
 */
public final class ServiceComponent implements ServiceInjector {
  private final AppProviders appProviders;

  private ServiceComponent(Builder builder) {
    this.appProviders = builder.appProviders;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DeviceManager deviceManager) {
    DeviceManagerAccess.setDiscoveryService(deviceManager, WifiHelperFactory.provideWifiHelper(appProviders));
    DeviceManagerAccess.setDatabase(deviceManager, UsageStoreFactory.provideUsageStore(appProviders));
    DeviceManagerAccess.setDatabaseScheduler(deviceManager, ClockFactory.provideClock(appProviders));
    DeviceManagerAccess.setNsdHelper(deviceManager, NetworkHelperFactory.provideNetworkHelper(appProviders));
    DeviceManagerAccess.setDeviceStore(deviceManager, SecurityHelperFactory.provideSecurityHelper(appProviders));
  }

  @Override
  public void inject(SettingsStore settingsStore) {
    SettingsStoreSetter.setDatabase(settingsStore, StatsStoreFactory.provideStatsStore(appProviders));
  }

  public static final class Builder {
    private AppProviders appProviders;

    private Builder() {
    }

    public Builder appProviders(AppProviders appProviders) {
      this.appProviders = Preconditions.checkNotNull(appProviders);
      return this;
    }

    public ServiceInjector build() {
      if (appProviders == null) {
        throw new IllegalStateException(AppProviders.class.getCanonicalName() + " must be set");
      }
      return new ServiceComponent(this);
    }
  }
}
