/*
 * Stores learned fan values from device messages on the device's fan service. handleMessage
 * switches on piece 2. MINSPEED, MAXSPEED and ZEROTEMP each read one integer at the next index
 * through Utils.convertStringToInt. STATE is recognized but changes nothing.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

import com.garvefen.haiku.utils.Utils;

public class LearnMessageHandler extends BaseMessageHandler
{
	public LearnMessageHandler(Context context)
	{
		super(context);
	}

	@Override
	void handleMessage(String messageFromDevice, String[] messagePieces)
	{
		int startIndex = 2;
		if (!super.checkMessage(messagePieces, startIndex))
		{
			switch (messagePieces[startIndex])
			{
				case "MINSPEED":
					handleMinSpeedMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "MAXSPEED":
					handleMaxSpeedMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "ZEROTEMP":
					handleZeroTempMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				// STATE is matched and has no effect; like any unlisted keyword, it stores
				// nothing.
				case "STATE":
					break;
			}
		}
	}

	private void handleMinSpeedMessage(String messageFromDevice, String[] messagePieces, int startIndex)
	{
		if(!super.checkMessage(messagePieces, startIndex))
		{
			// When index 2 is MINSPEED and index 3 is 20, the value 20 becomes the learned minimum
			// speed.
			int minSpeed = Utils.convertStringToInt(messagePieces[startIndex]);
			mHaikuDevice.getFanService().setLearnMinSpeed(minSpeed);
		}
	}

	private void handleMaxSpeedMessage(String messageFromDevice, String[] messagePieces, int startIndex)
	{
		if(!super.checkMessage(messagePieces, startIndex))
		{
			// MAXSPEED follows the same path as MINSPEED and stores the value as the learned
			// maximum speed.
			int maxSpeed = Utils.convertStringToInt(messagePieces[startIndex]);
			mHaikuDevice.getFanService().setLearnMaxSpeed(maxSpeed);
		}
	}

	private void handleZeroTempMessage(String messageFromDevice, String[] messagePieces, int startIndex)
	{
		if(!super.checkMessage(messagePieces, startIndex))
		{
			// The zero temperature is converted the same way as the speeds and kept as an integer.
			int zeroTemp = Utils.convertStringToInt(messagePieces[startIndex]);
			mHaikuDevice.getFanService().setLearnZeroTemp(zeroTemp);
		}
	}
}
