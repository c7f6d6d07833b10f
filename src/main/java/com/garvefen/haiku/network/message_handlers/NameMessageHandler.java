/*
 * Stores the device name from a NAME VALUE message on the name service.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

import com.garvefen.haiku.utils.Utils;

public class NameMessageHandler extends BaseMessageHandler {

    public NameMessageHandler(Context c){
        super(c);
    }

    @Override
    void handleMessage(String message, String[] messageParts){
        if(checkMessage(messageParts,2)){
            return;
        }
        switch (messageParts[2]){
            case "VALUE":
                handleNameValue(message,messageParts,3);
                break;
        }
    }

    /**
     * Only the single token at index 3 is taken. Its special characters are unescaped before it is
     * stored, so the service holds the readable name, not the escaped form.
     */
    private void handleNameValue(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        String deviceName = messageParts[index];
        mHaikuDevice.getNameService().setDeviceName(Utils.getStringWithUnescapedSpecialCharacters(deviceName));

    }
}
