/*
 * Applies fan-related device messages to the device's main controller. handleMessage switches on
 * piece 2 and hands the index of the next piece to a sub-handler, which checks that the piece
 * exists before reading it. SPD and WHOOSH nest one level further. Unknown keywords and missing
 * pieces are ignored without error.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

import app.util.HaikuUtils;

public class FanMessageHandler extends BaseMessageHandler
{

	public FanMessageHandler(Context context)
	{
		super(context);
	}

	@Override
	protected void handleMessage(String messageFromDevice, String[] messagePieces)
	{
		// Pieces 0 and 1 are skipped, and the keyword sits at index 2, the same value as
		// MESSAGE_START_INDEX.
		int startIndex = 2;
		if (!super.checkMessage(messagePieces, startIndex))
		{
			switch (messagePieces[startIndex])
			{
				case "PWR":
					handlePowerMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "SPD":
					handleLevelMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "AUTO":
					handleMotionMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "WHOOSH":
					handleWhooshMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "DIR":
					handleDirectionMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "BOOKENDS":
					handleBookendsMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "ECO":
					handleEcoMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
			}
		}

	}

	/**
	 * AUTO carries one on/off value, stored as the controller's secondary flag.
	 */
	private void handleMotionMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			// HaikuUtils.isOnState decides what counts as enabled.
			boolean isMotionEnabled = HaikuUtils.isOnState(messagePieces[startIndex]);
			mHaikuDevice.getMainController().setSecondaryFlag(isMotionEnabled);
		}

	}

	/**
	 * Only the STATUS sub-keyword is handled; other WHOOSH forms do nothing.
	 */
	private void handleWhooshMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!super.checkMessage(messagePieces, startIndex))
		{
			String indicator = messagePieces[startIndex];

			switch (indicator)
			{
				case "STATUS":
					handleWhooshStatusMessage(theMessage, messagePieces, startIndex + 1);
					break;
			}
		}

	}

	private void handleDirectionMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!super.checkMessage(messagePieces, startIndex))
		{
			String directionValue = messagePieces[startIndex];

			// The direction text is passed on unparsed, so whatever value the device sends is
			// stored as it is.
			mHaikuDevice.getMainController().setFanDirection(directionValue);
		}

	}

	private void handleBookendsMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		// Both values must be present. For BOOKENDS;1;7, the 1 and 7 at indexes 3 and 4 become the
		// limits; if the second value is missing, nothing changes.
		if (!checkMessage(messagePieces, startIndex) && !checkMessage(messagePieces, startIndex + 1))
		{
			int minValue = HaikuUtils.parseIntOrZero(messagePieces[startIndex]);
			int maxValue = HaikuUtils.parseIntOrZero(messagePieces[startIndex + 1]);

			mHaikuDevice.getMainController().setLimits(minValue, maxValue);
		}

	}

	private void handleEcoMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			// The ECO on/off state is stored through setEmergencyEnabled.
			mHaikuDevice.getMainController().setEmergencyEnabled(HaikuUtils.isOnState(messagePieces[startIndex]));
		}
	}

	private void handleWhooshStatusMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			boolean isWhooshModeEnabled = HaikuUtils.isOnState(messagePieces[startIndex]);
			// WHOOSH;STATUS;<state> sets the cool-enabled flag.
			mHaikuDevice.getMainController().setCoolEnabled(isWhooshModeEnabled);
		}

	}

	private void handlePowerMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			String powerIndicator = messagePieces[startIndex];

			// The PWR state becomes the primary flag.
			mHaikuDevice.getMainController().setPrimaryFlag(HaikuUtils.isOnState(powerIndicator));
		}
	}

	private void handleLevelMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			String speedIndicator = messagePieces[startIndex];

			// SPD has three forms, ACTUAL, MIN and MAX, each with a number at the next index. For
			// SPD;ACTUAL;4 the value 4 is read from index 4.
			switch (speedIndicator)
			{
				case "ACTUAL":
					handleActualLevelMessage(theMessage, messagePieces, startIndex + 1);
					break;

				case "MIN":
					handleMinimumLevelMessage(theMessage, messagePieces, startIndex + 1);
					break;

				case "MAX":
					handleMaximumLevelMessage(theMessage, messagePieces, startIndex + 1);
					break;
			}
		}
	}

	private void handleActualLevelMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			int actualSpeed = HaikuUtils.parseIntOrZero(messagePieces[startIndex]);
			mHaikuDevice.getMainController().setFanSpeed(actualSpeed);
		}

	}

	private void handleMinimumLevelMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			int minimumSpeed = HaikuUtils.parseIntOrZero(messagePieces[startIndex]);
			// The SPD MIN value is stored through setStage.
			mHaikuDevice.getMainController().setStage(minimumSpeed);
		}
	}

	private void handleMaximumLevelMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			int maximumSpeed = HaikuUtils.parseIntOrZero(messagePieces[startIndex]);

			// The SPD MAX value is stored through setStageLimit.
			mHaikuDevice.getMainController().setStageLimit(maximumSpeed);
		}

	}

}
