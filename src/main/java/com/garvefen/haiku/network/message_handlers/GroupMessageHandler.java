/*
 * Applies group messages to the device's identity controller. LIST sets the primary label from the
 * unescaped group name and then registers the proxy with the shared device list. ROOM;TYPE sets
 * the secondary label.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

import app.util.HaikuUtils;

public class GroupMessageHandler extends BaseMessageHandler
{
	public GroupMessageHandler(Context context)
	{
		super(context);
	}

	@Override
	protected void handleMessage(String messageFromDevice, String[] messagePieces)
	{
		int index = 2;
		if (!super.checkMessage(messagePieces, index))
		{
			switch(messagePieces[index])
			{
				case "LIST":
					handleListMessage(messageFromDevice, messagePieces, index + 1);
					break;
				case "ROOM":
					handleRoomMessage(messageFromDevice, messagePieces, index + 1);
					break;
			}
		}
	}

	private void handleListMessage(String messageFromDevice, String[] messagePieces, int index)
	{
		if(!super.checkMessage(messagePieces, index))
		{
			// Escaped characters in the name are restored before it is stored.
			String deviceName = HaikuUtils.unescapeSpecialChars(messagePieces[index]);
			mHaikuDevice.getIdentityController().setPrimaryLabel(deviceName);

			// Runs after setPrimaryLabel, so the group name is already updated when
			// addOrUpdateDevice runs.
			roomManager.addOrUpdateDevice(mHaikuDeviceProxy);
		}
	}

	private void handleRoomMessage(String messageFromDevice, String[] messagePieces, int index)
	{
		// Only TYPE is handled; other ROOM forms do nothing.
		switch(messagePieces[index])
		{
			case "TYPE":
				handleTypeMessage(messageFromDevice, messagePieces, index + 1);
				break;
		}
	}

	private void handleTypeMessage(String messageFromDevice, String[] messagePieces, int index)
	{
		if(!super.checkMessage(messagePieces, index))
		{
			String groupType = messagePieces[index];
			// The group type is stored as the identity controller's secondary label.
			mHaikuDevice.getIdentityController().setSecondaryLabel(groupType);
		}
	}
}
