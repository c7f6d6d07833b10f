/*
 * Routes three smart-sleep settings, selected by fragment 2, to the timer controller. IDEALTEMP
 * feeds setMinLimit, MINSPEED feeds setStepSize and MAXSPEED feeds setMaxLimit. Other keywords are
 * ignored.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

import app.util.HaikuUtils;

/**
 * Each setting is a single integer in fragment 3. It is parsed with HaikuUtils.parseIntOrZero
 * before it goes to the smart-sleep service.
 */
public class SmartSleepMessageHandler extends BaseMessageHandler {

    public SmartSleepMessageHandler(Context context) {
        super(context);
    }

    @Override
    protected void handleMessage(String mDeviceIp, String[] messageFragments) {
        final int DELIM_PREFIX_CNT = 2;
        if (super.checkMessage(messageFragments, DELIM_PREFIX_CNT)) {
            return;
        }

        switch (messageFragments[DELIM_PREFIX_CNT]) {
            case "IDEALTEMP":
                handleIdealTemperatureMessage(mDeviceIp, messageFragments, 3);
                break;

            case "MINSPEED":
                handleMinimumSpeedMessage(mDeviceIp, messageFragments, 3);
                break;

            case "MAXSPEED":
                handleMaximumSpeedMessage(mDeviceIp, messageFragments, 3);
                break;

        }
    }

    /**
     * For example, a fragment 3 of "25" becomes 25 and is stored through setMinLimit.
     */
    private void handleIdealTemperatureMessage(final String mDeviceIp, final String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        int idealTemperatureValue = HaikuUtils.parseIntOrZero(messageFragments[deelimCnt]);
        mHaikuDevice.getTimerController().setMinLimit(idealTemperatureValue);
    }

    /**
     * The parsed minimum speed is stored as the step size through setStepSize, not through a limit
     * setter.
     */
    private void handleMinimumSpeedMessage(final String mDeviceIp, final String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        int speedValue = HaikuUtils.parseIntOrZero(messageFragments[deelimCnt]);
        mHaikuDevice.getTimerController().setStepSize(speedValue);
    }

    /**
     * MAXSPEED sets the upper limit through setMaxLimit, which pairs with the lower limit that
     * IDEALTEMP sets through setMinLimit.
     */
    private void handleMaximumSpeedMessage(final String mDeviceIp, final String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        int speedValue = HaikuUtils.parseIntOrZero(messageFragments[deelimCnt]);
        mHaikuDevice.getTimerController().setMaxLimit(speedValue);
    }

}
