package com.garvefen.haiku.models.schedule;

import android.text.TextUtils;

import com.garvefen.haiku.utils.Utils;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Base for one schedule action. Subclasses keep typed fields and copy them into the pieces array
 * just before the command string is built.
 */
public abstract class BaseScheduleEvent implements Serializable {

    //Command piece index values
    public static final int COMMAND_INDEX = 0;
    public static final int PARAM1_INDEX = 1;
    public static final int PARAM2_INDEX = 2;
    public static final int PARAM3_INDEX = 3;
    public static final int PARAM4_INDEX = 4;
    public static final int PARAM5_INDEX = 5;

    //For when ints use the empty value
    public static final int EMPTY_VALUE = -80085;
    //pieces of the command string
    protected String[] eventCommandPieces = new String[6];


    public BaseScheduleEvent() {

    }

    public BaseScheduleEvent(String eventString) {
        this.eventCommandPieces = Utils.splitArgumentMessage(eventString);
    }

    //get the full event string
    public String getCommandString() {
        // Fields are copied into the pieces first, so the joined string reflects the latest setter
        // values.
        updateCommandStrings();
        return buildEventCommandString();
    }

    /**
     * Need to override this to be used by the specific event type
     */
    abstract void updateCommandStrings();


    /**
     * Loop through the non empty elements building up the entire command string
     *
     * @return String command for writing to the schedule
     */
    private String buildEventCommandString() {
        String eventCommand = eventCommandPieces[COMMAND_INDEX];

        // Null or empty pieces are skipped, so later params shift left; {"FAN","SPD","","3"} joins
        // to "FAN,SPD,3".
        for (int commandIndex = PARAM1_INDEX; commandIndex <= eventCommandPieces.length - 1; commandIndex++) {
            if (!TextUtils.isEmpty(eventCommandPieces[commandIndex])) {
                eventCommand += "," + eventCommandPieces[commandIndex];
            }
        }

        return eventCommand;
    }

    //utility function
    protected void addCommandIfNecessary(int index, int value) {
        // An unset value never overwrites a piece, so a parsed value survives when its field was
        // not changed.
        if (value != EMPTY_VALUE) {
            ensurePieceSlot(index);
            eventCommandPieces[index] = Utils.convertIntToString(value);
        }
    }

    protected void addCommandIfNecessary(int index, String value) {
        if (!TextUtils.isEmpty(value)) {
            ensurePieceSlot(index);
            eventCommandPieces[index] = value;
        }
    }

    private void ensurePieceSlot(int index) {
        if (index >= eventCommandPieces.length) {
            eventCommandPieces = Arrays.copyOf(eventCommandPieces, index + 1);
        }
    }
}
