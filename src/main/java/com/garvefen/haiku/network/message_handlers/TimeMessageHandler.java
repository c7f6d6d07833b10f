/*
 * Keeps the device clock and time zone in step with the phone. A VALUE report is stored as the
 * device's date text and then compared with the phone's clock. A ZONE report is compared with the
 * phone's default zone in POSIX form. When either differs, the phone's own value is sent back
 * through mHaikuDeviceProxy.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

import com.garvefen.haiku.Constants;
import app.util.HaikuUtils;
import app.util.PosixTimeZoneFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.DateTimeZone;

public class TimeMessageHandler extends BaseMessageHandler {

    public TimeMessageHandler(Context context) {
        super(context);
    }

    @Override
    protected void handleMessage(String mDeviceIp, String[] messageFragments) {
        final int DELIM_PREFIX_CNT = 2;
        if (super.checkMessage(messageFragments, DELIM_PREFIX_CNT)) {
            return;
        }

        switch (messageFragments[DELIM_PREFIX_CNT]) {
            case "VALUE":
                handleTimeValue(mDeviceIp, messageFragments, 3);
                break;
            case "ZONE":
                handleTimeZone(mDeviceIp, messageFragments, 3);
                break;
        }
    }

    /**
     * The date text must be stored before handleUtcTime runs, because handleUtcTime reads the
     * device date back from the label controller.
     */
    private void handleTimeValue(String mDeviceIp, String[] messageFragments, int delimCnt) {
        if (checkMessage(messageFragments, delimCnt)) {
            return;
        }

        final String val = messageFragments[delimCnt];

        mHaikuDevice.getLabelController().setDateText(val);
        handleUtcTime();
    }

    private void handleUtcTime() {
        long deviceTime = mHaikuDevice.getLabelController().getDate().getTime();
        long appTime = System.currentTimeMillis();

        // The phone time is formatted as a UTC timestamp in the pattern yyyy-MM-dd'T'HH:mm:ss'Z',
        // with the zone forced to UTC by the next line.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", HaikuUtils.getUsLocale());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        String appTimeString = sdf.format(new Date(appTime));

        // The phone time is sent only when the gap reaches UTC_TIME_CORRECTION_OFFSET_MILLIS.
        // Math.abs makes the check symmetric, so a device clock that is ahead or behind by the
        // same amount triggers it either way.
        if (Math.abs(appTime - deviceTime) >= Constants.UTC_TIME_CORRECTION_OFFSET_MILLIS) {
            mHaikuDeviceProxy.setLabel(appTimeString);
        }
    }

    private void handleTimeZone(String mDeviceIp, String[] messageFragments, int delimCnt) {
        if (checkMessage(messageFragments, delimCnt)) {
            return;
        }

        DateTimeZone dtz = DateTimeZone.getDefault();
        String posixTzFormat = PosixTimeZoneFormatter.formatPosixTimeZone(dtz, System.currentTimeMillis());

        // The phone's zone string is sent only on a mismatch. The label controller still records
        // the zone the device reported, not the phone's.
        if (!posixTzFormat.equals(messageFragments[delimCnt])) {
            mHaikuDeviceProxy.setTimerMode(posixTzFormat);
        }

        mHaikuDevice.getLabelController().setLabel(messageFragments[delimCnt]);
    }

}
