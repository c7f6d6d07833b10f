/*
 * Wraps a context to answer permission, package and instant-app questions about the current binder
 * caller or this app. Most methods pass straight through to the context or its package manager;
 * isCallerInstantApp splits on whether the caller shares this process's uid.
 */
package app.access;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.util.PlatformVersion;

public class PermissionChecker {

    protected final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    /**
     * Returns true only when callingPackage belongs to uid; a missing app-ops service is raised as
     * a NullPointerException, which is not caught here.
     */
    @TargetApi(19)
    public final boolean checkPackageOp(int uid, String callingPackage) {
        try {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsManager == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            // checkPackage throws a SecurityException if the package does not belong to the uid.
            appOpsManager.checkPackage(uid, callingPackage);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Yields PERMISSION_GRANTED or PERMISSION_DENIED for the IPC caller, or for this app when no
     * IPC is in progress.
     */
    public int checkPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {

        // A call from this app's own uid is answered by the cached self check rather than by a
        // package lookup.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {

            return InstantAppChecker.isInstantApp(context);

        } else {

            // Before Android O, or when the calling uid has no package name, the caller is
            // reported as not an instant app.
            if (PlatformVersion.isAtLeastO()) {

                final String name = context.getPackageManager().getNameForUid(Binder.getCallingUid());

                if (name != null) {
                    return context.getPackageManager().isInstantApp(name);
                }
            }
        }

        return false;
    }
}
