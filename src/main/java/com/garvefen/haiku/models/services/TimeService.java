/*
 * Keeps the device's clock string and turns it into a Date and into display pieces.
 * setYYYYMMDDFormattedTime emits the raw string and stores it. The year, month, day, ordinal day
 * and 12-hour time getters each re-parse that string through getYYYYMMDDFormattedLocalTime and
 * format the result with a new formatter for the current locale. The time zone string is only
 * stored and returned.
 */
package com.garvefen.haiku.models.services;

import com.garvefen.haiku.models.DeviceStatus;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.ObservableEmitter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TimeService extends BaseService {

    private String mYYYYMMDDFormattedTime;
    /**
     * Reads the trailing Z as a literal character. The constructor sets this formatter to UTC, so
     * these strings are read as UTC, while sdf has no zone set and uses the default zone.
     */
    private SimpleDateFormat sdfZ = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Utils.getCurrentLocale());
    private SimpleDateFormat sdf;
    private String mTimeZone = "";

    public TimeService(String macId, List<ObservableEmitter<? super DeviceStatus>> emitterList) {
        super(macId, emitterList);

        sdfZ.setTimeZone(TimeZone.getTimeZone("UTC"));
        sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Utils.getCurrentLocale());
    }

    @Override
    public boolean isPowerEnabled() {
        return false;
    }

    @Override
    public void setPowerEnabled(boolean mPowerEnabled) {
        // Stub.
    }

    @Override
    public void setMotionSensorEnabled(boolean motionSensorEnabled) {
        // Stub.
    }

    @Override
    public boolean isMotionSensorEnabled() {
        return false;
    }

    public String getYYYYMMDDFormattedTime() {
        return mYYYYMMDDFormattedTime;
    }

    public void setYYYYMMDDFormattedTime(String YYYYMMDDFormattedTime) {
        super.emit(new DeviceStatus(mMacId, 410, YYYYMMDDFormattedTime));
        mYYYYMMDDFormattedTime = YYYYMMDDFormattedTime;
    }

    public Date getYYYYMMDDFormattedLocalTime() {
        Date localTime = new Date();

        // Falls back to the current time when no string is stored or parsing fails, so the display
        // getters never receive null.
        if (mYYYYMMDDFormattedTime != null) {
            try {
                // Any Z in the string selects the UTC parser; without one, the string is read in
                // the default time zone.
                if (mYYYYMMDDFormattedTime.contains("Z")) {
                    localTime = sdfZ.parse(mYYYYMMDDFormattedTime);
                } else {
                    localTime = sdf.parse(mYYYYMMDDFormattedTime);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return localTime;
    }

    public String getYear() {
        return createFormatter("yyyy").format(getYYYYMMDDFormattedLocalTime());
    }

    public String getMonth() {
        // Gives the full month name in the current locale.
        return createFormatter("MMMM").format(getYYYYMMDDFormattedLocalTime());
    }

    public String getDay() {
        return createFormatter("dd").format(getYYYYMMDDFormattedLocalTime());
    }

    /**
     * 11, 12 and 13 take "th" whatever their last digit; otherwise the last digit picks the
     * suffix. Because "dd" zero-pads, "02" becomes "02nd" and "21" becomes "21st".
     */
    public String getOrdinalDay() {
        String day = getDay();
        String retval;

        switch (day) {
            case "11":
            case "12":
            case "13":
                retval = day + "th";
                break;

            default:
                switch (day.charAt(day.length() - 1)) {
                    case '1':
                        retval = day + "st";
                        break;
                    case '2':
                        retval = day + "nd";
                        break;
                    case '3':
                        retval = day + "rd";
                        break;
                    default:
                        retval = day + "th";
                }
                break;
        }
        return retval;
    }

    public String get12HourTime() {
        return createFormatter("hh:mm a").format(getYYYYMMDDFormattedLocalTime());
    }

    /**
     * Builds a new formatter on each call, so no SimpleDateFormat, which keeps mutable state, is
     * shared between these getters.
     */
    private SimpleDateFormat createFormatter(String pattern) {
        return new SimpleDateFormat(pattern, Utils.getCurrentLocale());
    }

    // TimeZone
    public void setTimeZone(String timeZone) {
        mTimeZone = timeZone;
    }

    public String getTimeZone() {
        return mTimeZone;
    }
}
