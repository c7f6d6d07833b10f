/*
 * Routes SNSROCC TIMEOUT messages to the motion sensor service's timeout setters. handleMessage
 * accepts only TIMEOUT at index 2. handleTimeoutMessage then picks CURR, MAX or MIN at index 3,
 * and the matching leaf converts the token at index 4 to an int for its setter.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

import com.garvefen.haiku.utils.Utils;

public class MotionSensorMessageHandler extends BaseMessageHandler {

    public MotionSensorMessageHandler(Context c){
        super(c);
    }

    @Override
    void handleMessage(String message, String[] messageParts){
        if(checkMessage(messageParts,2)){
            return;
        }
        switch (messageParts[2]){
            case "TIMEOUT":
                handleTimeoutMessage(message,messageParts,3);
                break;
        }
    }

    /**
     * With TIMEOUT MIN 60 at indexes 2 to 4, MIN is read here and the minimum handler converts the
     * token at index 4. Any other keyword leaves the service untouched.
     */
    private void handleTimeoutMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        switch(messageParts[index]){
            case "CURR":
                handleTimeoutCurrentMessage(message,messageParts,index+1);
                break;
            case "MAX":
                handleTimeoutMaximumMessage(message,messageParts,index+1);
                break;
            case "MIN":
                handleTimeoutMinimumMessage(message,messageParts,index + 1);
                break;
        }
    }

    /**
     * The converted value goes to the setter as is; this handler does no range check against the
     * stored minimum or maximum.
     */
    private void handleTimeoutCurrentMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        int timeout = Utils.convertStringToInt(messageParts[index]);
        mHaikuDevice.getMotionSensorService().setCurrentTimeout(timeout);
    }

    private void handleTimeoutMinimumMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        int timeout = Utils.convertStringToInt(messageParts[index]);
        mHaikuDevice.getMotionSensorService().setMinTimeout(timeout);
    }

    private void handleTimeoutMaximumMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        int timeout = Utils.convertStringToInt(messageParts[index]);
        mHaikuDevice.getMotionSensorService().setMaxTimeout(timeout);
    }
}
