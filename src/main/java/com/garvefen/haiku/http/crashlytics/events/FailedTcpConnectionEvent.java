/*
 * Reports failed TCP connections to devices as Answers custom events, at most one event per device
 * MAC address for the life of the process. Both methods share one set of MACs that have already
 * been reported, so once either kind of failure is logged for a device, neither kind is logged for
 * it again. Each event carries the failure kind and a product label resolved from the device type.
 */
package com.garvefen.haiku.http.crashlytics.events;

import android.content.Context;

import com.garvefen.haiku.http.crashlytics.CrashlyticsLog;
import app.util.HaikuUtils;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import java.util.HashSet;

public class FailedTcpConnectionEvent
{
	private final static FailedTcpConnectionEvent sInstance = new FailedTcpConnectionEvent();
	private static final String CATEGORY_FAILED_TCP_CONNECTION = "Failed TCP Connection";
	private static final String ATTRIBUTE_CLOSED_BY_HAIKU_DEVICE = "Closed By Haiku Device";
	private static final String ATTRIBUTE_SOCKET_CONNECTION_FAILED = "Socket Connection Failed";
	private static final String CATEGORY_PRODUCT_TYPE = "Product Type";
	private static HashSet<String> mMacSet;

	public static FailedTcpConnectionEvent getInstance()
	{
		return sInstance;
	}

	private FailedTcpConnectionEvent()
	{
		mMacSet = new HashSet<>();
	}

	public void closedByHaikuDevice(Context context, String deviceMacAddress, String deviceType)
	{
		if (CrashlyticsLog.isFabricEnabled())
		{
			// add returns false for a MAC that is already in the set, so repeated failures from
			// the same device are dropped; a null MAC is stored like any other value, so it is
			// also reported only once.
			if (mMacSet.add(deviceMacAddress))
			{
				Answers.getInstance().logCustom(new CustomEvent(CATEGORY_FAILED_TCP_CONNECTION)
						.putCustomAttribute(CATEGORY_FAILED_TCP_CONNECTION, ATTRIBUTE_CLOSED_BY_HAIKU_DEVICE)
						.putCustomAttribute(CATEGORY_PRODUCT_TYPE, HaikuUtils.getModeLabel(context, deviceType))
				);
			}
		}
	}

	public void socketConnectionFailed(Context context, String deviceMacAddress, String deviceType)
	{
		if (CrashlyticsLog.isFabricEnabled())
		{
			if (mMacSet.add(deviceMacAddress))
			{
				Answers.getInstance().logCustom(new CustomEvent(CATEGORY_FAILED_TCP_CONNECTION)
						.putCustomAttribute(CATEGORY_FAILED_TCP_CONNECTION, ATTRIBUTE_SOCKET_CONNECTION_FAILED)
						.putCustomAttribute(CATEGORY_PRODUCT_TYPE, HaikuUtils.getModeLabel(context, deviceType))
				);
			}
		}
	}
}
