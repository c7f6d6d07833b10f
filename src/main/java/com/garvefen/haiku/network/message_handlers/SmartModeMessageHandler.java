/*
 * Applies smart-mode reports to the main controller. Fragment 2 selects the setting and fragment 3
 * carries its value as text. STATE updates the system mode and ACTUAL updates the fan mode. Any
 * other keyword, or a value that checkMessage flags, changes nothing.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

public class SmartModeMessageHandler extends BaseMessageHandler {

    public SmartModeMessageHandler(Context context) {
        super(context);
    }

    @Override
    protected void handleMessage(String mDeviceIp, String[] messageFragments) {
        final int DELIM_PREFIX_CNT = 2;
        if (super.checkMessage(messageFragments, DELIM_PREFIX_CNT)) {
            return;
        }

        switch (messageFragments[DELIM_PREFIX_CNT]) {
            case "STATE":
                handleStateMessage(mDeviceIp, messageFragments, 3);
                break;

            case "ACTUAL":
                handleActualStateMessage(mDeviceIp, messageFragments, 3);
                break;
        }
    }

    /**
     * The value is passed on as raw text, and any parsing of it is left to the controller.
     */
    private void handleStateMessage(final String mDeviceIp, final String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        mHaikuDevice.getMainController().setSystemMode(messageFragments[deelimCnt]);
    }

    private void handleActualStateMessage(final String mDeviceIp, final String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        mHaikuDevice.getMainController().setFanMode(messageFragments[deelimCnt]);
    }
}
