/*
 * Reports whether the running app is an instant app, caching one answer for the most recent
 * application context. On Android O and later it asks the package manager; on older releases it
 * probes the class loader for the instant-apps runtime class.
 */
package app.access;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public class InstantAppChecker {

    private static Boolean cachedInstant;
    private static Context cachedContext;

    /**
     * Returns whether the application is an instant app; the result is cached per application context.
     */
    public static synchronized boolean isInstantApp(Context context) {

        final Context applicationContext = context.getApplicationContext();

        // Contexts are compared by reference, so a different application context forces a fresh
        // check.
        if (cachedContext != null && cachedInstant != null && cachedContext == applicationContext) {
            return cachedInstant;
        }

        cachedInstant = null;

        if (PlatformVersion.isAtLeastO()) {

            cachedInstant = applicationContext.getPackageManager().isInstantApp();

        } else {

            try {

                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");

                cachedInstant = Boolean.TRUE;

            } catch (ClassNotFoundException unfe) {
                cachedInstant = Boolean.FALSE;
            }
        }

        cachedContext = applicationContext;
        return cachedInstant;
    }
}
