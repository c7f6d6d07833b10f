/*
 * Stores a device's date text and a label, and turns the text into a Date and into display strings
 * for time, month, day and year. Every display method parses through getDate, so each one reflects
 * the text last given to setDateText. Only setDateText notifies listeners; setLabel just stores.
 */
package app.thermostat.state;

import com.garvefen.haiku.models.DeviceStatus;
import io.reactivex.ObservableEmitter;
import app.util.HaikuUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DateTimeInfo extends AbstractThermostatState {
    private String label;
    private SimpleDateFormat format;
    private SimpleDateFormat utcFormat;
    private String dateText;

    public DateTimeInfo(String address, List<ObservableEmitter<? super DeviceStatus>> listeners) {
        super( address, listeners);
        this.label = "";
        // Text that contains a Z is read as UTC. The other format uses the JVM default time zone.
        this.utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", HaikuUtils.getUsLocale());
        this.utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", HaikuUtils.getUsLocale());
    }

    /**
     * Output formats are built on each call, so the display methods share no formatter state with
     * getDate.
     */
    private SimpleDateFormat newFormat(String pattern) {
        return new SimpleDateFormat(pattern, HaikuUtils.getUsLocale());
    }

    @Override
    public void setPrimaryFlag(boolean primaryFlag) {
        // Not used for date/time info
    }

    @Override
    public void setSecondaryFlag(boolean secondaryFlag) {
        // Not used for date/time info
    }

    public String formatTime() {
        SimpleDateFormat outputFormat = newFormat("hh:mm a");
        return outputFormat.format(getDate());
    }

    public String formatMonth() {
        return newFormat("MMMM").format(getDate());
    }

    public String formatDay() {
        return newFormat("dd").format(getDate());
    }

    /**
     * The day comes from pattern dd and so is zero-padded. Days 11 to 13 take th first, and after
     * that the last digit decides: 21 gives 21st, 02 gives 02nd, 13 gives 13th and 30 gives 30th.
     */
    public String ordinalDay() {
        String dayInt = formatDay();
        switch (dayInt) {
            case "11":
            case "12":
            case "13":
                return dayInt + "th";
            default:
                switch (dayInt.charAt(dayInt.length() - 1)) {
                    case '1':
                        return dayInt + "st";
                    case '2':
                        return dayInt + "nd";
                    case '3':
                        return dayInt + "rd";
                    default:
                        return dayInt + "th";
                }
        }
    }

    public String formatYear() {
        return newFormat("yyyy").format(getDate());
    }

    public String getLabel() {
        return label;
    }

    // Parses the stored date text; falls back to the current time. Synchronized: the message
    // thread and the screen parse with the same two formats, which are not thread-safe.
    public synchronized Date getDate() {
        Date d = new Date();

        if (dateText != null) {
            try {
                if (dateText.contains("Z")) {
                    d = utcFormat.parse(dateText);

                } else {
                    d = this.format.parse(dateText);
                }


            } catch (ParseException e) {
                // The exception is only printed, and the method still returns normally.
                e.printStackTrace();
            }
        }

        return d;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDateText(String date) {
        // The raw text is dispatched before it is stored, so a getDate call during the callback
        // still parses the old text.
        super.dispatch(new DeviceStatus(address, 410, date));
        this.dateText = date;
    }

}
