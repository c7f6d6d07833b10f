/*
 * Lazily created singleton that holds a SettingsDatabase injected through the app component.
 * readAndClose captures the stored string before deleting and closing the database, so the caller
 * gets the value read just before the database is removed.
 */
package app.device3;

import android.content.Context;

import com.garvefen.haiku.HaikuApp;

import javax.inject.Inject;

import storage.SettingsDatabase;

public class SettingsStore
{
  private static SettingsStore instance;

  private Context context;
  @Inject
  SettingsDatabase database;

  public SettingsStore(Context context) {
    this.context = context;
    HaikuApp app = HaikuApp.from(context);
    app.getAppComponent().inject(this);
  }

  public static synchronized SettingsStore getInstance(Context context) {
    if (instance == null) {
      instance = new SettingsStore(context.getApplicationContext());
    }
    return instance;
  }

  public String readAndClose() {
    String string = database.readString();
    database.delete(context);
    database.close();
    return string;
  }

}
