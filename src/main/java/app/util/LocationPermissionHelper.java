/*
 * Brings an activity to a usable location state: fine-location permission granted and a network or
 * GPS provider enabled. checkLocationReady either reports readiness through the callback or shows
 * one of two non-cancelable dialogs, built on first need. One dialog requests the permission, or
 * opens the app's details page after an earlier denial; the other opens the location settings. The
 * activity must forward its permission results to onRequestPermissionsResult. That method reports
 * readiness, shows the services dialog, or records the denial in SharedPreferences so that it
 * outlasts the instance. Each dialog stays bound to the activity that first built it.
 */
package app.util;

import com.garvefen.haiku.Constants;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.ContextThemeWrapper;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import javax.inject.Inject;

public class LocationPermissionHelper {
    /**
     * Built once on first need and reused afterwards; the same applies to permissionDialog.
     */
    private AlertDialog servicesDialog;

    private AlertDialog permissionDialog;

    @Inject
    SharedPreferences preferences;

    /**
     * Loaded from preferences at construction and set to true after any denied request. This class
     * never sets it back to false.
     */
    private boolean locationPermissionDenied;

    /**
     * The message for the permission dialog. checkLocationReady copies it into the dialog before
     * every show, and hasLocationPermission resets it on each call.
     */
    private int messageResId = R.string.app_location_permission_required_disabled;

    public LocationPermissionHelper() {
        // Injection must run before the next line, because the next line reads from the injected
        // preferences.
        HaikuApp.getComponent().inject(this);
        locationPermissionDenied = preferences.getBoolean("locationServicesPermissionDeniedKey", false);
    }

    public interface LocationCallback {
        void onLocationReady();
        void onLocationDenied();
    }

    private void buildServicesDialog(final Activity activity) {
        servicesDialog = new AlertDialog.Builder(new ContextThemeWrapper(activity,
                R.style.LocationPermissionTheme))
                .setTitle(R.string.app_location_permission_required_disabled_title)
                .setMessage(R.string.app_location_services_disabled)
                .setPositiveButton(R.string.open_settings, (dialog, whichButton) -> {
                    openLocationSettings(activity, dialog, whichButton);
                })
                .setNegativeButton(R.string.cancel, (dialog, whichButton) -> {
                    // Cancel only closes the dialog, and the next checkLocationReady call shows it
                    // again while location is still off.
                    dismissDialog(dialog, whichButton);
                })
                .setIcon(R.drawable.ic_warning_white_24dp)
                .setCancelable(false)
                .create();
    }

    private void buildPermissionDialog(final Activity activity) {
        permissionDialog = new AlertDialog.Builder(new ContextThemeWrapper(activity,
                R.style.LocationPermissionTheme))
                .setTitle(R.string.app_location_permission_enabled_in_app_settings_title)
                .setMessage(messageResId)
                .setPositiveButton(R.string.proceed, (dialog, whichButton) -> {
                    // The proceed action is decided at click time, so a denial recorded after the
                    // dialog was built still changes what the button does.
                    handlePermissionAction(activity, dialog, whichButton);
                })
                .setIcon(R.drawable.ic_warning_white_24dp)
                .setCancelable(false)
                .create();
    }

    /**
     * Helper function to check if all permissions have been granted.
     * @param grantResults A collection of all permission grants to validate.
     * @return Returns true if all permissions have been granted.
     */
    private boolean allGranted(int[] grantResults) {
        // Verify that all required permissions have been granted.
        // If grantResults is empty, then permission request was cancelled and all permissions
        // were denied.
        if (grantResults.length == 0) {
            return false;
        }

        for (int i = 0; i <= grantResults.length - 1; i++) {
            // Make sure grantResults[i] is PackageManager.PERMISSION_GRANTED i.e. 0
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void openLocationSettings(Activity activity, DialogInterface dialog, int whichButton) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The settings screen is started as a new task, separate from the app's own back stack;
        // the same holds for the app-details screen below.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    private static void dismissDialog(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
    }

    /**
     * Dismisses a dialog that is showing; checkLocationReady shows it again while still needed.
     */
    public void dismissDialogs() {
        if (servicesDialog != null && servicesDialog.isShowing()) {
            servicesDialog.dismiss();
        }
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }

    private void handlePermissionAction(Activity activity, DialogInterface dialog, int whichButton) {
        // After an earlier denial, if the system no longer offers a rationale, the user is sent to
        // this app's details settings page to grant the permission there. In every other case the
        // permission is requested again.
        if (locationPermissionDenied && !shouldShowRationale(activity)) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The package URI makes the settings screen open on this app's own entry.
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        } else {
            requestLocationPermission(activity);
        }
    }

    private void requestLocationPermission(Activity activity) {
        // Request the permission. The result is delivered to the activity's onRequestPermissionsResult().
        activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                Constants.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
    }

    private boolean shouldShowRationale(final Activity activity) {
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * There are three outcomes: no permission shows the permission dialog; permission with a
     * provider enabled calls onLocationReady; permission with all providers off shows the services
     * dialog. Only the ready case calls the callback here. Denials reach it through
     * onRequestPermissionsResult.
     */
    public void checkLocationReady(Activity activity, LocationCallback callback) {
        if (!hasLocationPermission(activity.getApplicationContext())) {
            // Location Permission is not granted. Show permission dialog
            if (permissionDialog == null) {
                buildPermissionDialog(activity);
            }
            // The isShowing guard keeps repeated calls, such as one from every resume, from
            // showing the same dialog twice.
            if (permissionDialog != null && !permissionDialog.isShowing()) {
                permissionDialog.setMessage(activity.getString(messageResId));
                permissionDialog.show();
            }
        } else if (isLocationEnabled(activity.getApplicationContext())) {
            // Location Permission is granted and location is enabled on device
            callback.onLocationReady();
        } else {
            // Location Permission is granted but location services are off
            if (servicesDialog == null) {
                buildServicesDialog(activity);
            }
            if (servicesDialog != null && !servicesDialog.isShowing()) {
                servicesDialog.show();
            }
        }
    }

    public boolean hasLocationPermission(Context context) {
        boolean hasPermission =  PackageManager.PERMISSION_GRANTED
                == context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        // This call has a side effect on every check: it resets the permission dialog's message to
        // the default.
        messageResId = R.string.app_location_permission_required_disabled;

        return hasPermission;
    }

    public boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        // Location counts as enabled if either the network provider or the GPS provider is on.
        return
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        ||
                        lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void onRequestPermissionsResult(Activity activity,
                                           LocationCallback callback,
                                           int requestCode,
                                           int[] grantResults) {
        // Check if this request is for the location permission.
        if (requestCode == Constants.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            // An empty grantResults array, which the system returns for a cancelled request,
            // counts as a denial.
            if (allGranted(grantResults)) {
                if (isLocationEnabled(activity.getApplicationContext())) {
                    callback.onLocationReady();
                } else {
                    if (servicesDialog == null) {
                        buildServicesDialog(activity);
                    }
                    if (servicesDialog != null && !servicesDialog.isShowing()) {
                        servicesDialog.show();
                    }
                }
            } else {
                locationPermissionDenied = true;
                // apply() writes asynchronously, and the in-memory flag is already updated for the
                // next handlePermissionAction.
                preferences.edit().putBoolean("locationServicesPermissionDeniedKey",
                        locationPermissionDenied).apply();
                callback.onLocationDenied();
            }
        }
    }
}
