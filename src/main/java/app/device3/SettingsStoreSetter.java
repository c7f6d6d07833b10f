/*
 * Static setter that assigns SettingsStore's package-visible database field from outside the
 * class.
 */
package app.device3;

import storage.SettingsDatabase;

public final class SettingsStoreSetter
{
  public static void setDatabase(SettingsStore fieldOwner, SettingsDatabase field)
  {
    fieldOwner.database = field;
  }
}
