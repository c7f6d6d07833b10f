/*
 * Holds one shared instance of each analytics event logger in static fields, so callers can reach
 * them directly, and supplies the switch that every event method checks before it sends anything
 * to Answers.
 */
package com.garvefen.haiku.http.crashlytics;

import com.garvefen.haiku.http.crashlytics.events.FailedTcpConnectionEvent;
import com.garvefen.haiku.http.crashlytics.events.ReviewRequestShownEvent;
import com.garvefen.haiku.http.crashlytics.events.VpnDetectedEvent;
import app.util.HaikuUtils;

public class CrashlyticsLog
{
	private final static CrashlyticsLog sInstance = new CrashlyticsLog();

	public static final FailedTcpConnectionEvent sFailedTcpConnectionEvent = FailedTcpConnectionEvent.getInstance();
	public static final ReviewRequestShownEvent sReviewRequestShownEvent = ReviewRequestShownEvent.getInstance();
	public static final VpnDetectedEvent sVpnDetectedEvent = VpnDetectedEvent.getInstance();

	public static CrashlyticsLog getInstance()
	{
		return sInstance;
	}

	private CrashlyticsLog()
	{
	}

	// Fabric reporting is disabled for debug builds
	public static boolean isFabricEnabled()
	{
		// Each of the three event loggers calls this first, so a false result here silences all of
		// them at once.
		return !HaikuUtils.isTestBuild();
	}
}
