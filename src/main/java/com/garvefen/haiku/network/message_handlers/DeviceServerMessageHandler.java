/*
 * Turns raw text from one device into state updates. parseMessage splits the text on closing
 * parentheses and splits each message into argument pieces. handleMessage then marks the device as
 * seen and asks CommandFactory for a handler. The chosen handler is bound to this class's proxy
 * before it runs, so it acts on this class's device.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;
import android.util.Log;

import app.command2.CommandFactory;
import app.device.DeviceClient;
import app.device4.SmartDevice;
import app.util.HaikuUtils;

/**
 * Entry point for raw device text. It splits the text into messages and each message into pieces,
 * then passes each one to the handler chosen by CommandFactory.
 */
public class DeviceServerMessageHandler
{
	private final static String TAG = DeviceServerMessageHandler.class.getSimpleName();

	/**
	 * Logging is off by default, and no code here turns it on.
	 */
	private boolean mLoggingOn = false;
	private DeviceClient mHaikuDeviceProxy;
	private SmartDevice mHaikuDevice;
	private Context mContext;

	public DeviceServerMessageHandler(Context context, DeviceClient deviceProxy)
	{
		mContext = context;
		mHaikuDeviceProxy = deviceProxy;
		mHaikuDevice = mHaikuDeviceProxy.getDeviceInfo();
	}

	public void parseMessage(String message)
	{
		String[] messages = HaikuUtils.splitOnClosingParen(message);

		for (String theMessage : messages)
		{
			String[] messagePieces = HaikuUtils.splitParenArgs(theMessage);

			handleMessage(theMessage, messagePieces);

		}

	}

	private void handleMessage(String messageFromDevice, String[] messagePieces)
	{
		updateDevicePresenceTimestamp();

		// A message that splits into a single piece is treated as an error and goes to no handler.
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

			// When CommandFactory returns null, the message is dropped after the presence update.
			BaseMessageHandler messageHandler = CommandFactory.create(mContext, messagePieces);

			if(messageHandler != null)
			{
				messageHandler.setHaikuDevice(mHaikuDeviceProxy);
				messageHandler.handleMessage(messageFromDevice, messagePieces);
			}

            if(messageFromDevice.contains("ERROR;PARSE"))
            {
            }
		}
	}

	/**
	 * Every message, including single-piece errors, sets monitoring on the device, so any reply
	 * counts as a sign that the device is present.
	 */
	private void updateDevicePresenceTimestamp()
	{
		mHaikuDevice.setMonitoring(true);
	}

}
