/*
 * Writes MainActivity's package-private mainPresenter field from within the same package.
 */
package com.garvefen.haiku.ui.activities;

import app.device3.FirmwareUpdateManager;

public final class MainActivityFieldSetter {

  public static void setMainPresenter(MainActivity instance, FirmwareUpdateManager mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
