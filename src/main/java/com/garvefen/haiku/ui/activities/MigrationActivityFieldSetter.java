/*
 * Writes MigrationActivity's package-private preferences field from within the same package.
 */
package com.garvefen.haiku.ui.activities;

import android.content.SharedPreferences;

public final class MigrationActivityFieldSetter {

  public static void setPreferences(MigrationActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
