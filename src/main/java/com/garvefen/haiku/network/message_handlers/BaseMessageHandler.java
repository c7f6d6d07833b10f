package com.garvefen.haiku.network.message_handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.managers.RoomManager;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.network.DeviceProxy;

import javax.inject.Inject;

/**
 * Base for handlers of one kind of device message. Subclasses read their keyword at index 2 and
 * take values from the pieces after it.
 */
public abstract class BaseMessageHandler {

    protected static final String TAG = DeviceServerMessageHandler.class.getSimpleName();
    protected static final int MESSAGE_START_INDEX = 2;

    protected Context mContext;
    protected Device mHaikuDevice;
    protected DeviceProxy mHaikuDeviceProxy;

    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    RoomManager roomManager;

    public BaseMessageHandler(Context context) {

        mContext = context;
        // Fills sharedPreferences and roomManager before any subclass code runs, so handleMessage
        // can use them.
        HaikuApp.get(mContext).getApplicationComponent().inject(this);
    }

    abstract void handleMessage(String messageFromDevice, String[] messagePieces);

    protected boolean checkMessage(String[] messagePieces, int messageIndex) {
        return isEndOfMessage(messagePieces, messageIndex);
    }

    /**
     * True when the index is past the last piece, meaning the requested field is absent.
     */
    protected boolean isEndOfMessage(String[] messagePieces, int messageIndex) {
        return messageIndex >= messagePieces.length;
    }

    /**
     * Must run before handleMessage, because subclasses use mHaikuDevice without null checks.
     */
    public void setHaikuDevice(DeviceProxy deviceProxy) {
        mHaikuDeviceProxy = deviceProxy;
        mHaikuDevice = mHaikuDeviceProxy.getDevice();
    }
}
