/*
 * Static helpers assign BaseFragmentActivity's package-private dependency fields from outside the
 * class. They sit in the same package so they can reach those fields. Each call overwrites the
 * previous value, and onStart and onAppReady need their fields set before they run.
 */
package com.garvefen.haiku.ui.activities;

import app.device3.DeviceManager;
import app.device3.ForegroundTracker;
import app.discovery.Discoverer;
import app.discovery.MdnsDiscovery;

import android.content.SharedPreferences;

public final class BaseFragmentActivityFieldSetter {

  public static void setActivityTracker(BaseFragmentActivity instance, ForegroundTracker activityTracker) {
    instance.activityTracker = activityTracker;
  }

  public static void setPresenter(BaseFragmentActivity instance, Discoverer presenter) {
    instance.presenter = presenter;
  }

  public static void setNavigator(BaseFragmentActivity instance, DeviceManager navigator) {
    instance.navigator = navigator;
  }

  public static void setSettings(BaseFragmentActivity instance, MdnsDiscovery settings) {
    instance.settings = settings;
  }

  public static void setPreferences(BaseFragmentActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
