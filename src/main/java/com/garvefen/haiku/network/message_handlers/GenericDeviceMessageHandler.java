/*
 * Updates device capabilities and settings from general device messages. handleMessage switches on
 * piece 2 and passes the next index on, and LIGHT and OPTION nest further. Most branches set one
 * flag on the device. SERVER also reads the shared preferences and may switch the unit mode
 * through the proxy. SIGNAL notifies device listeners.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

import com.garvefen.haiku.Constants;
import com.garvefen.haiku.models.DeviceStatus;
import app.util.HaikuUtils;

public class GenericDeviceMessageHandler extends BaseMessageHandler
{
	public GenericDeviceMessageHandler(Context context)
	{
		super(context);
	}

	@Override
	protected void handleMessage(String messageFromDevice, String[] messagePieces)
	{
		int startIndex = 2;
		if (!super.checkMessage(messagePieces, startIndex))
		{
			switch (messagePieces[startIndex])
			{
				case "LIGHT":
					handleLightMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "OPTION":
					handleOptionMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "SERVER":
					handleServerMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "BEEPER":
					handleBeeperMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "INDICATORS":
					handleIndicatorsMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "SIGNAL":
					handleSignalMessage(messagePieces, startIndex + 1);
					break;
			}
		}
	}

	private void handleSignalMessage(String[] messagePieces, int startIndex)
	{
		if (super.checkMessage(messagePieces, startIndex))
		{
			return;
		}
		// Only the exact text "0" counts as off; any other value, such as "1" or "OFF", sets mode
		// support to true.
		if(messagePieces[startIndex].equals("0"))
		{
			mHaikuDevice.setModeSupported(false);
		}
		else
		{
			mHaikuDevice.setModeSupported(true);
		}
		// A status is emitted after every SIGNAL message with a value, whether on or off, so observers refresh
		// either way.
		mHaikuDevice.notifyListeners(new DeviceStatus(mHaikuDevice.getDeviceId(), 440, "SIGNAL"));
	}

	private void handleIndicatorsMessage(String messageFromDevice, String[] messagePieces, int startIndex)
	{
		if (!super.checkMessage(messagePieces, startIndex))
		{
			boolean areIndicatorsEnabled = HaikuUtils.isOnState(messagePieces[startIndex]);
			// The INDICATORS on/off value is stored through setSleeping.
			mHaikuDevice.setSleeping(areIndicatorsEnabled);
		}
	}

	private void handleBeeperMessage(String messageFromDevice, String[] messagePieces, int startIndex)
	{
		if(!super.checkMessage(messagePieces, startIndex))
		{
			// The BEEPER on/off value is stored through setPowerOn.
			mHaikuDevice.setPowerOn(HaikuUtils.isOnState(messagePieces[startIndex]));
		}
	}

	private void handleServerMessage(String messageFromDevice, String[] messagePieces, int startIndex)
	{
		if (!super.checkMessage(messagePieces, startIndex))
		{
			String serverType = messagePieces[startIndex];

			// The server type is stored as the description before the migration check, which reads
			// isScheduled.
			mHaikuDevice.setDescription(serverType);

			if(needToMigrate(serverType))
			{
				// Asks the device to switch to production. setScheduled below keeps this from
				// repeating for the same device object.
				mHaikuDeviceProxy.setUnitMode("production");
			}

			mHaikuDevice.setScheduled(true);
		}
	}

	/**
	 * True only on the first SERVER message for this device object (isScheduled is false), when
	 * the setting is on or unset (it defaults to true), and when the server is not already
	 * production, compared case-insensitively. For example, "staging" on first sight with no
	 * stored setting returns true.
	 */
	private boolean needToMigrate(String serverType)
	{
		return !mHaikuDevice.isScheduled() &&
				sharedPreferences.getBoolean(Constants.AUTOMATIC_SERVER_MIGRATION, true) &&
				!serverType.equalsIgnoreCase("production");
	}

	private void handleOptionMessage(String messageFromDevice, String[] messagePieces, int startIndex)
	{
		if (!super.checkMessage(messagePieces, startIndex))
		{
			switch (messagePieces[startIndex])
			{
				case "SENSORS":
					handleGeneralDeviceSensorsMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
			}
		}

	}

	/**
	 * Only the exact texts PRESENT and NOT PRESENT change anything.
	 */
	private void handleGeneralDeviceSensorsMessage(String messageFromDevice, String[] messagePieces, int startIndex)
	{
		if (!super.checkMessage(messagePieces, startIndex))
		{
			switch (messagePieces[startIndex])
			{
				case "PRESENT":
					mHaikuDevice.setSleepSupported(true);
					setLokuCapabilities(true);
					break;
				case "NOT PRESENT":
					mHaikuDevice.setSleepSupported(false);
					setLokuCapabilities(false);
					break;
			}
		}
	}

	/**
	 * L-series devices tie four controller settings to sensor presence. Other devices keep only
	 * the sleep-supported flag set by the caller.
	 */
	private void setLokuCapabilities(boolean capable)
	{
		if (mHaikuDevice.isLSeries())
		{
			mHaikuDevice.setSensorEnabled(capable);
			mHaikuDevice.getFanController().setEnabled(capable);
			mHaikuDevice.getTimerController().setOverrideAllowed(capable);
			mHaikuDevice.getLightController().setAutoMode(capable);
		}
	}

	private void handleLightMessage(String messageFromDevice, String[] messagePieces, int startIndex)
	{
		if (!super.checkMessage(messagePieces, startIndex))
		{
			switch (messagePieces[startIndex])
			{
				case "PRESENT":
					mHaikuDevice.setLightControl(true);
					// The color piece is read only after PRESENT; LIGHT;NOT PRESENT leaves the
					// schedule flag unchanged.
					handleLightColorMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "NOT PRESENT":
					mHaikuDevice.setLightControl(false);
					break;
			}
		}
	}

	private void handleLightColorMessage(String messageFromDevice, String[] messagePieces, int startIndex)
	{
		if(!super.checkMessage(messagePieces, startIndex))
		{
			switch(messagePieces[startIndex])
			{
				case "COLOR":
					// Color support is stored through the speed controller's schedule flag.
					mHaikuDevice.getSpeedController().setScheduleEnabled(true);
					break;
				case "NO COLOR":
					mHaikuDevice.getSpeedController().setScheduleEnabled(false);
					break;
			}
		}
	}
}
