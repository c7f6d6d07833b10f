/*
 * Keeps one process-wide manager that reads the user's cloud access token from an older local
 * database and then deletes that database. Its helper is set during construction through the
 * database component's field injection.
 */
package com.garvefen.haiku.managers;

import android.content.Context;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.database.LegacyDatabaseHelper;

import javax.inject.Inject;

public class LegacyDatabaseManager {
    private static final String TAG = LegacyDatabaseManager.class.getSimpleName();
    @Inject
    LegacyDatabaseHelper legacyDatabaseHelper;
    private Context mContext;
    private static LegacyDatabaseManager sInstance = null;

    /**
     * Synchronized lazy creation that keeps the application context, not the caller's, so a
     * short-lived context passed here is not held.
     */
    public static synchronized LegacyDatabaseManager getInstance(Context applicationContext) {
        if (sInstance == null) {
            sInstance = new LegacyDatabaseManager(applicationContext.getApplicationContext());
        }
        return sInstance;
    }

    public LegacyDatabaseManager(Context context) {
        mContext = context;
        HaikuApp.get(context).getDatabaseComponent().inject(this);
    }

    public String getCloudUserAccessToken() {
        // The token is read before the database is deleted and the helper closed, so later calls
        // find the database already removed.
        String retval = legacyDatabaseHelper.getUserCloudAccessToken();
        legacyDatabaseHelper.deleteDatabase(mContext);
        legacyDatabaseHelper.close();
        return retval;
    }
}
