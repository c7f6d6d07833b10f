/*
 * Sets the three @Inject fields of HelpAndFeedbackFragment from providers supplied to the
 * constructor or to create. injectMembers fails fast with a NullPointerException on a null
 * fragment, then assigns the permission utilities, the device discoverer and the RouteThis API in
 * that order, calling get() on each provider anew for every injection. The static inject methods
 * each set one field from a provider the caller supplies, and they do not null-check the fragment.
 */
package com.garvefen.haiku.ui.fragments.troubleshooting;

import com.garvefen.haiku.network.device_discovery.DeviceDiscoverer;
import com.garvefen.haiku.ui.other.RequestPermissionUtils;
import com.routethis.androidsdk.RouteThisApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpAndFeedbackFragment_MembersInjector
        implements MembersInjector<HelpAndFeedbackFragment> {
  private final Provider<RequestPermissionUtils> mRequestPermissionUtilsProvider;

  private final Provider<DeviceDiscoverer> deviceDiscovererProvider;

  private final Provider<RouteThisApi> routeThisApiProvider;

  public HelpAndFeedbackFragment_MembersInjector(
      Provider<RequestPermissionUtils> mRequestPermissionUtilsProvider,
      Provider<DeviceDiscoverer> deviceDiscovererProvider,
      Provider<RouteThisApi> routeThisApiProvider) {
    // These asserts run only when assertions are enabled at run time; otherwise a null provider is
    // stored and fails later, when injectMembers calls get() on it.
    assert mRequestPermissionUtilsProvider != null;
    this.mRequestPermissionUtilsProvider = mRequestPermissionUtilsProvider;
    assert deviceDiscovererProvider != null;
    this.deviceDiscovererProvider = deviceDiscovererProvider;
    assert routeThisApiProvider != null;
    this.routeThisApiProvider = routeThisApiProvider;
  }

  /**
   * A static factory that does the same as the constructor but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<HelpAndFeedbackFragment> create(
      Provider<RequestPermissionUtils> mRequestPermissionUtilsProvider,
      Provider<DeviceDiscoverer> deviceDiscovererProvider,
      Provider<RouteThisApi> routeThisApiProvider) {
    return new HelpAndFeedbackFragment_MembersInjector(
        mRequestPermissionUtilsProvider, deviceDiscovererProvider, routeThisApiProvider);
  }

  @Override
  public void injectMembers(HelpAndFeedbackFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRequestPermissionUtils = mRequestPermissionUtilsProvider.get();
    instance.deviceDiscoverer = deviceDiscovererProvider.get();
    instance.routeThisApi = routeThisApiProvider.get();
  }

  public static void injectMRequestPermissionUtils(
      HelpAndFeedbackFragment instance,
      Provider<RequestPermissionUtils> mRequestPermissionUtilsProvider) {
    instance.mRequestPermissionUtils = mRequestPermissionUtilsProvider.get();
  }

  public static void injectDeviceDiscoverer(
      HelpAndFeedbackFragment instance, Provider<DeviceDiscoverer> deviceDiscovererProvider) {
    instance.deviceDiscoverer = deviceDiscovererProvider.get();
  }

  public static void injectRouteThisApi(
      HelpAndFeedbackFragment instance, Provider<RouteThisApi> routeThisApiProvider) {
    instance.routeThisApi = routeThisApiProvider.get();
  }
}
