package com.garvefen.haiku.network.message_handlers;

import android.content.Context;
import android.util.Log;

import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.utils.Utils;

/**
 * Entry point for raw device text. It splits the text into messages and each message into pieces,
 * then passes each one to the handler chosen by MessageHandlerFactory.
 */
public class DeviceServerMessageHandler
{
	private final static String TAG = DeviceServerMessageHandler.class.getSimpleName();

	private boolean mLoggingOn = false;
	private DeviceProxy mHaikuDeviceProxy;
	private Device mHaikuDevice;
	private Context mContext;

	public DeviceServerMessageHandler(Context context, DeviceProxy deviceProxy)
	{
		mContext = context;
		mHaikuDeviceProxy = deviceProxy;
		mHaikuDevice = mHaikuDeviceProxy.getDevice();
	}

	public void parseMessage(String message)
	{
		String[] messages = Utils.splitMessagesFromDevice(message);

		for (String theMessage : messages)
		{
			String[] messagePieces = Utils.splitDeviceMessage(theMessage);

			handleMessage(theMessage, messagePieces);

		}

	}

	private void handleMessage(String messageFromDevice, String[] messagePieces)
	{
		// Every message marks the device reachable, including one-piece error messages.
		updateDevicePresenceTimestamp();

		if (messagePieces.length == 1)
		{
			// error
			if (mLoggingOn)
			{
				Log.e(TAG, messagePieces.toString());
			}
		}
		else
		{
			if (mLoggingOn)
			{
				Log.d(TAG, messageFromDevice);
			}

			// A null result means no handler for this kind. The message is then dropped after the
			// reachability update.
			BaseMessageHandler messageHandler = MessageHandlerFactory.buildMessageHandler(mContext, messagePieces);

			if(messageHandler != null)
			{
				// The proxy is set before handleMessage because handlers read the device from it.
				messageHandler.setHaikuDevice(mHaikuDeviceProxy);
				messageHandler.handleMessage(messageFromDevice, messagePieces);
			}

            if(messageFromDevice.contains("ERROR;PARSE"))
            {
            }
		}
	}

	private void updateDevicePresenceTimestamp()
	{
		mHaikuDevice.setIsReachable(true);
	}

}
