/*
 * Reports VPN detection to Answers at most once per app process in each of two cases: a VPN found
 * while a given setup screen is shown, and a permission exception. Both cases use the "VPN
 * Detection" event and the "VPN Detected" key, and they are told apart by the value, which is
 * either a screen label or "Permission Exception".
 */
package com.garvefen.haiku.http.crashlytics.events;

import androidx.fragment.app.Fragment;

import com.garvefen.haiku.http.crashlytics.CrashlyticsLog;
import app.setup.AddDeviceFragment;
import app.setup.NetworkNameFragment;
import haiku.ui.RouterSetupFragment;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

public class VpnDetectedEvent
{
	private final static String TAG = VpnDetectedEvent.class.getSimpleName();

	private final static VpnDetectedEvent sInstance = new VpnDetectedEvent();
	private static final String EVENT_VPN_DETECTION = "VPN Detection";
	private static final String CATEGORY_VPN_DETECTED = "VPN Detected";
	private static final String NOTHING_HERE_FRIENDLY = "Nothing Here Screen";
	private static final String POWER_UP_FRIENDLY = "Power Up Screen";
	private static final String VPN_DETECTED_FRIENDLY = "VPN Detected Screen";
	private static final String ATTRIBUTE_PERMISSION_EXCEPTION = "Permission Exception";

	/**
	 * These flags are set only when an event is actually sent, so they stay false in a test build;
	 * nothing resets them, so later detections on other screens are not reported.
	 */
	private boolean loggedDetectionEvent = false;
	private boolean loggedPermissionEvent = false;

	public static VpnDetectedEvent getInstance()
	{
		return sInstance;
	}

	public void vpnDetected(Fragment fragment)
	{
		if (CrashlyticsLog.isFabricEnabled() && !loggedDetectionEvent)
		{
			loggedDetectionEvent = true;
			Answers.getInstance().logCustom(new CustomEvent(EVENT_VPN_DETECTION)
					.putCustomAttribute(CATEGORY_VPN_DETECTED, getFriendlyAttributeValue(fragment))
			);
		}
	}

	public void permissionException()
	{
		if (CrashlyticsLog.isFabricEnabled() && !loggedPermissionEvent)
		{
			loggedPermissionEvent = true;
			Answers.getInstance().logCustom(new CustomEvent(EVENT_VPN_DETECTION)
					.putCustomAttribute(CATEGORY_VPN_DETECTED, ATTRIBUTE_PERMISSION_EXCEPTION)
			);
		}
	}

	private String getFriendlyAttributeValue(Fragment fragment)
	{
		String retval;
		// Three known fragment types map to fixed labels, and any other fragment reports its
		// simple class name; a null fragment throws NullPointerException at getClass.
		if (fragment instanceof RouterSetupFragment)
		{
			retval = NOTHING_HERE_FRIENDLY;
		}
		else if (fragment instanceof AddDeviceFragment)
		{
			retval = POWER_UP_FRIENDLY;
		}
		else if (fragment instanceof NetworkNameFragment)
		{
			retval = VPN_DETECTED_FRIENDLY;
		}
		else
		{
			retval = fragment.getClass().getSimpleName();
		}
		return retval;
	}
}
