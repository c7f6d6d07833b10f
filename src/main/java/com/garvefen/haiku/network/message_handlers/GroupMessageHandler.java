package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

import com.garvefen.haiku.utils.Utils;

/**
 * Handles group name and room type messages for the current device.
 */
public class GroupMessageHandler extends BaseMessageHandler
{
	public GroupMessageHandler(Context context)
	{
		super(context);
	}

	@Override
	void handleMessage(String messageFromDevice, String[] messagePieces)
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
			// The name arrives escaped and is unescaped before it is stored.
			String deviceName = Utils.getStringWithUnescapedSpecialCharacters(messagePieces[index]);
			mHaikuDevice.getGroupService().setGroupName(deviceName);

			// Runs after setGroupName, so the group name is already updated when
			// addDeviceProxyToRoom runs.
			roomManager.addDeviceProxyToRoom(mHaikuDeviceProxy);
		}
	}

	private void handleRoomMessage(String messageFromDevice, String[] messagePieces, int index)
	{
		// Only TYPE is handled. Other ROOM sub-keys are ignored.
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
			mHaikuDevice.getGroupService().setGroupType(groupType);
		}
	}
}
