package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

import com.garvefen.haiku.utils.Utils;

/**
 * Applies fan messages to the device's fan service. The keyword at index 2 selects the setting,
 * and the next pieces hold a sub-keyword or value. For example, SPD, MIN, then a number reaches
 * setMinSpeed.
 */
public class FanMessageHandler extends BaseMessageHandler
{

	public FanMessageHandler(Context context)
	{
		super(context);
	}

	@Override
	void handleMessage(String messageFromDevice, String[] messagePieces)
	{
		// Index 2 is the first keyword, the same value as MESSAGE_START_INDEX.
		int startIndex = 2;
		if (!super.checkMessage(messagePieces, startIndex))
		{
			// Keywords with no case are ignored and leave the device unchanged.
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
			}
		}

	}

	private void handleMotionMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			// Utils.isThisOn decides what counts as enabled.
			boolean isMotionEnabled = Utils.isThisOn(messagePieces[startIndex]);
			mHaikuDevice.getFanService().setMotionSensorEnabled(isMotionEnabled);
		}

	}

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

			// Direction is passed on as the received string, without parsing.
			mHaikuDevice.getFanService().setDirection(directionValue);
		}

	}

	private void handleBookendsMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		// Both bounds must be present. A message carrying only the minimum is ignored rather than
		// half applied.
		if (!checkMessage(messagePieces, startIndex) && !checkMessage(messagePieces, startIndex + 1))
		{
			int minValue = Utils.convertStringToInt(messagePieces[startIndex]);
			int maxValue = Utils.convertStringToInt(messagePieces[startIndex + 1]);

			mHaikuDevice.getFanService().setBookends(minValue, maxValue);
		}

	}

	private void handleWhooshStatusMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			boolean isWhooshModeEnabled = Utils.isThisOn(messagePieces[startIndex]);
			mHaikuDevice.getFanService().setWhooshModeEnabled(isWhooshModeEnabled);
		}

	}

	private void handlePowerMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			String powerIndicator = messagePieces[startIndex];

			mHaikuDevice.getFanService().setPowerEnabled(Utils.isThisOn(powerIndicator));
		}
	}

	private void handleLevelMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			String speedIndicator = messagePieces[startIndex];

			// The sub-keyword picks current, minimum or maximum speed. Any other sub-keyword is
			// ignored.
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
			int actualSpeed = Utils.convertStringToInt(messagePieces[startIndex]);
			mHaikuDevice.getFanService().setCurrentSpeed(actualSpeed);
		}

	}

	private void handleMinimumLevelMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			int minimumSpeed = Utils.convertStringToInt(messagePieces[startIndex]);
			mHaikuDevice.getFanService().setMinSpeed(minimumSpeed);
		}
	}

	private void handleMaximumLevelMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			int maximumSpeed = Utils.convertStringToInt(messagePieces[startIndex]);

			mHaikuDevice.getFanService().setMaxSpeed(maximumSpeed);
		}

	}

}
