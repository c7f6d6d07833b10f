/*
 * Records firmware details from device messages on the device object. handleMessage switches on
 * piece 2: several fixed firmware tags all lead to the version handler, while NAME, BOOT, DOWNLOAD
 * and UPDATER have their own. Each handler reads one value from the next piece and stores it
 * through a device setter. DOWNLOAD nests a further PROGRESS level.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

public class FirmwareMessageHandler extends BaseMessageHandler
{
	public FirmwareMessageHandler(Context context)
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
				// Only the listed tags reach the version handler; any other FW tag matches no case
				// and is ignored.
				case "FW000003":
					// fall through
				case "FW000004":
					// fall through
				case "FW000005":
					// fall through
				case "FW000006":
					// fall through
				case "FW000007":
					// fall through
				case "FW999999":
					// The version value follows the tag, at index 3.
					handleVersionMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "NAME":
					handleNameMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "BOOT":
					handleBootMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "DOWNLOAD":
					handleDownloadMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
				case "UPDATER":
					handleUpdaterMessage(messageFromDevice, messagePieces, startIndex + 1);
					break;
			}
		}
	}

	private void handleVersionMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			String firmwareVersion = messagePieces[startIndex];
			// The firmware version is stored through setToken.
			mHaikuDevice.setToken(firmwareVersion);
		}

	}

	private void handleNameMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			String firmwareName = messagePieces[startIndex];
			// The firmware name is stored as the device model.
			mHaikuDevice.setModel(firmwareName);
		}

	}

	private void handleBootMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			String bootDate = messagePieces[startIndex];
			// The BOOT value is stored through setLabel.
			mHaikuDevice.setLabel(bootDate);
		}

	}

	private void handleUpdaterMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			String updaterVersion = messagePieces[startIndex];
			// The updater version is stored through setLocation.
			mHaikuDevice.setLocation(updaterVersion);
		}

	}

	private void handleDownloadMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		if (!checkMessage(messagePieces, startIndex))
		{
			String indicator = messagePieces[startIndex];
			// Only PROGRESS is handled; other DOWNLOAD forms do nothing.
			switch (indicator)
			{
				case "PROGRESS":
					handleDownloadProgressMessage(theMessage, messagePieces, startIndex + 1);
					break;
			}
		}

	}

	private void handleDownloadProgressMessage(String theMessage, String[] messagePieces, int startIndex)
	{
		String downloadProgress;
		if (!checkMessage(messagePieces, startIndex))
		{
			downloadProgress = messagePieces[startIndex];
			// Each progress message overwrites the device name, so that field holds the latest
			// progress text.
			mHaikuDevice.setName(downloadProgress);
		}

	}

}
