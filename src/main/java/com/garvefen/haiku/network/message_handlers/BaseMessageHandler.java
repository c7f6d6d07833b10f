/*
 * Abstract base for handlers that apply one parsed device message to a device's state. A caller
 * must call setHaikuDevice before handleMessage, because subclasses read mHaikuDevice and
 * mHaikuDeviceProxy without null checks. The constructor fills the shared preferences and device
 * list that subclasses use.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;
import android.content.SharedPreferences;

import app.device.DeviceClient;
import app.device3.NetworkDeviceList;
import app.device4.SmartDevice;

public abstract class BaseMessageHandler {

    protected static final String TAG = DeviceServerMessageHandler.class.getSimpleName();
    protected static final int MESSAGE_START_INDEX = 2;

    protected Context mContext;
    protected SmartDevice mHaikuDevice;
    protected DeviceClient mHaikuDeviceProxy;

    SharedPreferences sharedPreferences;
    NetworkDeviceList roomManager;

    public BaseMessageHandler(Context context) {

        mContext = context;
        // Mode 0 is Context.MODE_PRIVATE.
        sharedPreferences = mContext.getSharedPreferences("HAIKU_SETTINGS", 0);
        roomManager = NetworkDeviceList.getInstance(mContext);
    }

    protected abstract void handleMessage(String messageFromDevice, String[] messagePieces);

    /**
     * Returns true when the piece at messageIndex is absent, so callers test !checkMessage before
     * reading. With three pieces, index 2 is present and index 3 is missing.
     */
    protected boolean checkMessage(String[] messagePieces, int messageIndex) {
        return isMissing(messagePieces, messageIndex);
    }

    protected boolean isMissing(String[] messagePieces, int messageIndex) {
        return messageIndex >= messagePieces.length;
    }

    /**
     * The device info is read from the proxy once, here, so switching to another proxy needs
     * another call.
     */
    public void setHaikuDevice(DeviceClient deviceProxy) {
        mHaikuDeviceProxy = deviceProxy;
        mHaikuDevice = mHaikuDeviceProxy.getDeviceInfo();
    }
}
