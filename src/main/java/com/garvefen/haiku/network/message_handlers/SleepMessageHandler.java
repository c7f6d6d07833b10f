/*
 * Handles sleep reports. Fragment 2 selects the path and fragment 3 holds either a value or an
 * event keyword. A STATE value sets the main controller's aux flag. An OFF event can carry a
 * wake-up light argument in fragment 4, which is split into pieces that drive the light
 * controller's boost state.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

import app.util.HaikuUtils;

public class SleepMessageHandler extends BaseMessageHandler {

    public SleepMessageHandler(Context context) {
        super(context);
    }

    @Override
    protected void handleMessage(String mDeviceIp, String[] messageFragments) {
        final int DELIM_PREFIX_CNT = 2;
        if (super.checkMessage(messageFragments, DELIM_PREFIX_CNT)) {
            return;
        }

        switch (messageFragments[DELIM_PREFIX_CNT]) {
            case "EVENT":
                handleEventMessage(mDeviceIp, messageFragments, 3);
                break;

            case "STATE":
                handleStateMessage(mDeviceIp, messageFragments, 3);
                break;
        }

    }

    /**
     * Fragment 3 is read as an on/off value by HaikuUtils.isOnState, and the result becomes the
     * aux-enabled state.
     */
    private void handleStateMessage(final String mDeviceIp, final String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        mHaikuDevice.getMainController().setAuxEnabled(HaikuUtils.isOnState(messageFragments[deelimCnt]));
    }

    private void handleEventMessage(final String mDeviceIp, final String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        // ON is routed to a handler that does nothing; only OFF reads further data, from fragment
        // 4.
        switch (messageFragments[deelimCnt]) {
            case "ON":
                handleEventOnMessage(mDeviceIp, messageFragments, deelimCnt + 1);
                break;

            case "OFF":
                handleWakeUpMessage(mDeviceIp, messageFragments, deelimCnt + 1);
                break;
        }
    }

    // This behavior is covered by the state message.
    private void handleEventOnMessage(final String mDeviceIp, final String[] messageFragments, int deelimCnt) {
    }

    /**
     * Fragment 4 is split with HaikuUtils.splitByComma. Piece 0 must be LIGHT, and piece 1 then
     * picks PWR or LEVEL; anything else is ignored.
     */
    private void handleWakeUpMessage(final String mDeviceIp, final String[] messageFragments, int deelimCnt) {
        if (checkMessage(messageFragments, deelimCnt)) {
            return;
        }

        final String[] argumentFragments = HaikuUtils.splitByComma(messageFragments[deelimCnt]);

        switch (argumentFragments[0]) {
            case "LIGHT":
                handleWakeUpLightMessage(mDeviceIp, argumentFragments, 1);
                break;
        }

    }

    private void handleWakeUpLightMessage(final String mDeviceIp, final String[] argumentFragments, int deelimCnt) {
        if (checkMessage(argumentFragments, deelimCnt)) {
            return;
        }

        switch (argumentFragments[deelimCnt]) {
            case "PWR":
                handleWakeUpLightPowerMessage(mDeviceIp, argumentFragments, deelimCnt + 1);
                break;
            case "LEVEL":
                handleWakeUpLightLevelMessage(mDeviceIp, argumentFragments, deelimCnt + 1);
                break;
        }
    }

    /**
     * Boost follows the reported power state, so this report can switch boost either on or off.
     */
    private void handleWakeUpLightPowerMessage(final String mDeviceIp, final String[] argumentFragments, int deelimCnt) {
        if (checkMessage(argumentFragments, deelimCnt)) {
            return;
        }

        boolean isLightPowerOn = HaikuUtils.isOnState(argumentFragments[deelimCnt]);
        mHaikuDevice.getLightController().setBoostActive(isLightPowerOn);
    }

    /**
     * Unlike PWR, a LEVEL report always turns boost on, and the parsed number goes to
     * setBoostTime. For example, pieces [LIGHT, LEVEL, 30] make boost active with a boost time of
     * 30.
     */
    private void handleWakeUpLightLevelMessage(final String mDeviceIp, final String[] argumentFragments, int deelimCnt) {
        if (checkMessage(argumentFragments, deelimCnt)) {
            return;
        }

        int lightLevel = HaikuUtils.parseIntOrZero(argumentFragments[deelimCnt]);
        mHaikuDevice.getLightController().setBoostActive(true);
        mHaikuDevice.getLightController().setBoostTime(lightLevel);
    }
}
