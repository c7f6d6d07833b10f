/*
 * Chooses a message handler from the category token at index 1 of an already split message. It
 * builds a new handler with the given Context on every call, so no handler instance is cached or
 * shared between messages. Each listed category maps to one handler class and any other token
 * yields null, so callers must check for null before calling handleMessage. The chosen handler
 * then reads its own subcommands from index 2 onward.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

public class MessageHandlerFactory {
    /**
     * Index 1 holds the category; the handlers continue reading from index 2.
     */
    private static final int MESSAGE_START_INDEX = 1;
    private static final String TAG = MessageHandlerFactory.class.getSimpleName();

    /**
     * There is no length check here, so messageStrings needs at least two entries or the array
     * access throws ArrayIndexOutOfBoundsException. The string switch is case-sensitive, so
     * "light" matches no case and returns null.
     */
    public static BaseMessageHandler buildMessageHandler(Context c, String[] messageStrings){
        //Messages get parsed here to their corresponding handlers.
        BaseMessageHandler currentHandler;
        switch(messageStrings[MESSAGE_START_INDEX]){
            case "DEVICE":
                currentHandler = new GenericDeviceMessageHandler(c);
                break;
            case "NW":
                currentHandler = new NetworkMessageHandler(c);
                break;
            case "FAN":
                currentHandler = new FanMessageHandler(c);
                break;
            case "FW":
                currentHandler = new FirmwareMessageHandler(c);
                break;
            case "GROUP":
                currentHandler = new GroupMessageHandler(c);
                break;
            case "LEARN":
                currentHandler = new LearnMessageHandler(c);
                break;
            case "LIGHT":
                currentHandler = new LightMessageHandler(c);
                break;
            case "NAME":
                currentHandler = new NameMessageHandler(c);
                break;
            case "SLEEP":
                currentHandler = new SleepMessageHandler(c);
                break;
            case "SMARTMODE":
                currentHandler = new SmartModeMessageHandler(c);
                break;
            case "SCHEDULE":
                currentHandler = new ScheduleMessageHandler(c);
                break;
            case "SMARTSLEEP":
                currentHandler = new SmartSleepMessageHandler(c);
                break;
            case "SNSROCC":
                currentHandler = new MotionSensorMessageHandler(c);
                break;
            case "TIME":
                currentHandler = new TimeMessageHandler(c);
                break;
            case "WINTERMODE":
                currentHandler = new WinterModeMessageHandler(c);
                break;
            default:
                currentHandler = null;
                break;
        }
        return currentHandler;
    }
}
