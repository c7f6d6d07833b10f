package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The settings database of the app's earlier version, which kept the account's access token.
 * SettingsStore reads the token once, then deletes the database.
 */
public class SettingsDatabase extends SQLiteOpenHelper {
    private static final String NAME = "settings.db";
    private static SettingsDatabase instance;

    public static synchronized SettingsDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsDatabase(context.getApplicationContext());
        }
        return instance;
    }

    private SettingsDatabase(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE settings (name TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The stored access token, or null when there is none.
     */
    public String readString() {
        try (Cursor c = getReadableDatabase().query("settings", new String[]{"value"}, "name = ?", new String[]{"access_token"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public void delete(Context context) {
        close();
        context.deleteDatabase(NAME);
    }
}
