/*
 * Dagger members injector that fills the four @Inject fields of RoomsFragment from the providers
 * it is built with. injectMembers, reached through the component's inject call, calls get() on
 * each provider in field order and assigns the result. The static single-field methods do the same
 * for one field at a time.
 */
package com.garvefen.haiku.ui.fragments;

import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.managers.RoomManager;
import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;
import com.routethis.androidsdk.RouteThisApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomsFragment_MembersInjector implements MembersInjector<RoomsFragment> {
  private final Provider<DeviceDiscoverer> deviceDiscovererProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<RoomManager> roomManagerProvider;

  private final Provider<RouteThisApi> routeThisApiProvider;

  public RoomsFragment_MembersInjector(
      Provider<DeviceDiscoverer> deviceDiscovererProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<RoomManager> roomManagerProvider,
      Provider<RouteThisApi> routeThisApiProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and throws on its first get().
    assert deviceDiscovererProvider != null;
    this.deviceDiscovererProvider = deviceDiscovererProvider;
    assert deviceManagerProvider != null;
    this.deviceManagerProvider = deviceManagerProvider;
    assert roomManagerProvider != null;
    this.roomManagerProvider = roomManagerProvider;
    assert routeThisApiProvider != null;
    this.routeThisApiProvider = routeThisApiProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<RoomsFragment> create(
      Provider<DeviceDiscoverer> deviceDiscovererProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<RoomManager> roomManagerProvider,
      Provider<RouteThisApi> routeThisApiProvider) {
    return new RoomsFragment_MembersInjector(deviceDiscovererProvider, deviceManagerProvider, roomManagerProvider, routeThisApiProvider);
  }

  @Override
  public void injectMembers(RoomsFragment instance) {
    // A null fragment is rejected at the start, so no field is assigned before the exception is
    // thrown.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.deviceDiscoverer = deviceDiscovererProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
    instance.roomManager = roomManagerProvider.get();
    instance.routeThisApi = routeThisApiProvider.get();
  }

  /**
   * Each helper calls get() once per call, so the scope of the provider decides whether the same
   * instance comes back each time.
   */
  public static void injectDeviceDiscoverer(
      RoomsFragment instance, Provider<DeviceDiscoverer> deviceDiscovererProvider) {
    instance.deviceDiscoverer = deviceDiscovererProvider.get();
  }

  public static void injectDeviceManager(
      RoomsFragment instance, Provider<DeviceManager> deviceManagerProvider) {
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static void injectRoomManager(
      RoomsFragment instance, Provider<RoomManager> roomManagerProvider) {
    instance.roomManager = roomManagerProvider.get();
  }

  public static void injectRouteThisApi(
      RoomsFragment instance, Provider<RouteThisApi> routeThisApiProvider) {
    instance.routeThisApi = routeThisApiProvider.get();
  }
}
