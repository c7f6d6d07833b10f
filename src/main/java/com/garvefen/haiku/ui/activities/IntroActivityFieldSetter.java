/*
 * Static helpers that write IntroActivity's package-private sessionManager, settingsStore and
 * networkMonitor fields from within the same package.
 */
package com.garvefen.haiku.ui.activities;

import app.device3.ForegroundTracker;
import app.device3.SettingsStore;
import app.util.AccessPointManager;

public final class IntroActivityFieldSetter {

  /**
   * Assigns the tracker to the sessionManager field; as with the other two setters here, the
   * method name differs from the field it writes.
   */
  public static void setActivityTracker(IntroActivity instance, ForegroundTracker sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void setIntroPresenter(IntroActivity instance, SettingsStore introPresenter) {
    instance.settingsStore = introPresenter;
  }

  public static void setIntroState(IntroActivity instance, AccessPointManager networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
