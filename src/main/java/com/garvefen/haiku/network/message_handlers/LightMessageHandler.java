/*
 * Applies light-related device messages to the device's light service by walking the split message
 * tokens one level at a time. handleMessage reads the subcommand at index 2 and passes index 3 to
 * a topic handler. Nested handlers such as LEVEL, COLOR and COLOR TEMP read a further keyword and
 * pass index+1 on. Leaf handlers then convert the next token into a value for a light service
 * setter. Every handler first asks checkMessage about the token it is about to read and returns
 * quietly when that token is flagged. A keyword a switch doesn't list falls through without any
 * effect.
 */
package com.garvefen.haiku.network.message_handlers;

import android.content.Context;

import com.garvefen.haiku.utils.Utils;

public class LightMessageHandler extends BaseMessageHandler {

    public LightMessageHandler(Context c){
        super(c);
    }

    /**
     * Index 1 holds the LIGHT category the factory already switched on, so the subcommand is at
     * index 2. With LIGHT LEVEL MIN 10 at indexes 1 to 4, this calls handleLevelMessage with index
     * 3, which reads MIN and hands index 4 to the minimum-level handler, which converts "10".
     */
    @Override
    void handleMessage(String message, String[] messageParts){
        if(checkMessage(messageParts,2)){
            return;
        }
        switch (messageParts[2]){
            case "PWR":
                handlePowerMessage(message,messageParts,3);
                break;
            case "LEVEL":
                handleLevelMessage(message,messageParts,3);
                break;
            case "MODE":
                handleModeMessage(message,messageParts,3);
                break;
            case "AUTO":
                handleMotionMessage(message,messageParts,3);
                break;
            case "COLOR":
                handleColorMessage(message,messageParts,3);
                break;
            case "BOOKENDS":
                handleBookendsMessage(message,messageParts,3);
                break;
        }
    }

    /**
     * On or off is decided by Utils.isThisOn on the single token at index; no numeric value is
     * read for power.
     */
    private void handlePowerMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        mHaikuDevice.getLightService().setPowerEnabled(Utils.isThisOn(messageParts[index]));
    }

    /**
     * ACTUAL, MIN and MAX each hand the following token to a leaf that converts it with
     * Utils.convertStringToInt and calls the matching LightService setter.
     */
    private void handleLevelMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        switch(messageParts[index]){
            case "ACTUAL":
                handleActualLevelMessage(message,messageParts,index + 1);
                break;
            case "MIN":
                handleMinimumLevelMessage(message,messageParts,index + 1);
                break;
            case "MAX":
                handleMaximumLevelMessage(message,messageParts,index + 1);
                break;
        }
    }
    private void handleActualLevelMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }

        mHaikuDevice.getLightService().setCurrentLevel(Utils.convertStringToInt(messageParts[index]));
    }

    private void handleMinimumLevelMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        mHaikuDevice.getLightService().setMinLevel(Utils.convertStringToInt(messageParts[index]));
    }

    private void handleMaximumLevelMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        mHaikuDevice.getLightService().setMaxLevel(Utils.convertStringToInt(messageParts[index]));
    }
    /**
     * The raw mode token is stored with setLightMode before the switch, so a mode other than ALC
     * or MANUAL is still recorded, only without changing smart mode. For ALC, smart mode is
     * enabled first and the tokens after ALC are then read as its settings.
     */
    private void handleModeMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        String messagePart = messageParts[index];
        mHaikuDevice.getLightService().setLightMode(messagePart);
        switch(messagePart){
            case "ALC":
                mHaikuDevice.getLightService().setSmartModeEnabled(true);
                handleAlcSettingsMessage(message,messageParts,index+1);
                break;
            case "MANUAL":
                mHaikuDevice.getLightService().setSmartModeEnabled(false);
                break;

        }
    }

    /**
     * Reads four positional values at index to index+3 in a fixed order: method, minimum, maximum,
     * slew. Each value handler checks its own index, so one that checkMessage flags is skipped
     * without stopping the calls for the later ones.
     */
    private void handleAlcSettingsMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        //ALC, ALCMIN, ALCMAX, ALCSLEW
        handleAlcMethodValueMessage(message,messageParts,index);
        handleAlcMinimumValueMessage(message,messageParts,index+1);
        handleAlcMaximumValueMessage(message,messageParts,index+2);
        handleAlcSlewValueMessage(message,messageParts,index+3);
    }

    private void handleAlcMethodValueMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        mHaikuDevice.getLightService().setAlcMethod(Utils.convertStringToInt(messageParts[index]));
    }

    private void handleAlcMinimumValueMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        mHaikuDevice.getLightService().setAlcMinimumValue(Utils.convertStringToInt(messageParts[index]));
    }

    private void handleAlcMaximumValueMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        mHaikuDevice.getLightService().setAlcMaximumValue(Utils.convertStringToInt(messageParts[index]));
    }

    private void handleAlcSlewValueMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        mHaikuDevice.getLightService().setAlcSlewValue(Utils.convertStringToInt(messageParts[index]));
    }

    /**
     * The AUTO subcommand controls the motion sensor flag on the light service, converted from the
     * token by Utils.isThisOn.
     */
    private void handleMotionMessage(String message, String[] messageParts,int index){
        if(checkMessage(messageParts,index)){
            return;
        }
        boolean isMotionEnable = Utils.isThisOn(messageParts[index]);
        mHaikuDevice.getLightService().setMotionSensorEnabled(isMotionEnable);

    }

    /**
     * Splits into the LEVEL and TEMP branches. Each branch takes MIN, MAX or VALUE one token
     * further on and reads the number after that.
     */
    private void handleColorMessage(String message, String[] messageParts,int index){
        // COLOR LEVEL MIN? MAX? VALUE?
        // COLOR TEMP MIN? MAX? VALUE?
        if(checkMessage(messageParts,index)){
            return;
        }
        switch(messageParts[index]){
            case "LEVEL":
                handleColorLevelMessage(message,messageParts,index+1);
                break;
            case "TEMP":
                handleColorTemperatureMessage(message,messageParts,index+1);
                break;
        }
    }
    /**
     * Both tokens are checked before anything is set because setBookends takes the pair in one
     * call. For BOOKENDS 10 90 at indexes 2 to 4, the ints from indexes 3 and 4 are passed
     * together; if the second token is flagged, neither value is applied.
     */
    private void handleBookendsMessage(String message, String[] messageParts,int index){
        //BOOKENDS first second
        if(checkMessage(messageParts,index) || checkMessage(messageParts,index+1)){
            return;
        }
        mHaikuDevice.getLightService().setBookends(Utils.convertStringToInt(messageParts[index]),Utils.convertStringToInt(messageParts[index+1]));
    }
    /**
     * With COLOR TEMP VALUE 3000 at indexes 2 to 5, this is reached with index 4 holding VALUE,
     * and the value handler converts the token at index 5.
     */
    private void handleColorTemperatureMessage(String message, String[] messageParts,int index){
        // COLOR TEMP MIN? MAX? VALUE?
        if(checkMessage(messageParts,index)){
            return;
        }
        switch(messageParts[index]){
            case "MIN":
                handleColorTemperatureMinimumLevelMessage(message,messageParts,index+1);
                break;
            case "MAX":
                handleColorTemperatureMaximumLevelMessage(message,messageParts,index+1);
                break;
            case "VALUE":
                handleColorTemperatureValueMessage(message,messageParts,index+1);
                break;
        }
    }

    private void handleColorTemperatureMinimumLevelMessage(String message, String[] messageParts,int index){
        //COLOR TEMP MIN
        if(checkMessage(messageParts,index)){
            return;
        }
        int temperatureValue = Utils.convertStringToInt(messageParts[index]);
        mHaikuDevice.getLightService().setMinColorTemperature(temperatureValue);
    }

    private void handleColorTemperatureMaximumLevelMessage(String message, String[] messageParts,int index){
        // COLOR TEMP MAX
        if(checkMessage(messageParts,index)){
            return;
        }
        int temperatureValue = Utils.convertStringToInt(messageParts[index]);
        mHaikuDevice.getLightService().setMaxColorTemperature(temperatureValue);
    }

    private void handleColorTemperatureValueMessage(String message, String[] messageParts,int index){
        // COLOR TEMP VALUE
        if(checkMessage(messageParts,index)){
            return;
        }
        int temperatureValue = Utils.convertStringToInt(messageParts[index]);
        mHaikuDevice.getLightService().setCurrentColorTemperature(temperatureValue);
    }
    /**
     * Mirrors the colour temperature branch, but the values go to the colour level setters on the
     * light service.
     */
    private void handleColorLevelMessage(String message, String[] messageParts,int index){
        // COLOR LEVEL MIN? MAX? VALUE?
        if(checkMessage(messageParts,index)){
            return;
        }
        switch(messageParts[index]){
            case "MIN":
                handleColorLevelMinimumLevelMessage(message,messageParts,index+1);
                break;
            case "MAX":
                handleColorLevelMaximumLevelMessage(message,messageParts,index+1);
                break;
            case "VALUE":
                handleColorLevelValueMessage(message,messageParts,index+1);
                break;
        }
    }

    private void handleColorLevelMinimumLevelMessage(String message, String[] messageParts,int index){
        //COLOR LEVEL MIN
        if(checkMessage(messageParts,index)){
            return;
        }
        int temperatureValue = Utils.convertStringToInt(messageParts[index]);
        mHaikuDevice.getLightService().setMinColorLevel(temperatureValue);
    }

    private void handleColorLevelMaximumLevelMessage(String message, String[] messageParts,int index){
        // COLOR LEVEL MAX
        if(checkMessage(messageParts,index)){
            return;
        }
        int temperatureValue = Utils.convertStringToInt(messageParts[index]);
        mHaikuDevice.getLightService().setMaxColorLevel(temperatureValue);
    }

    private void handleColorLevelValueMessage(String message, String[] messageParts,int index){
        // COLOR LEVEL VALUE
        if(checkMessage(messageParts,index)){
            return;
        }
        int temperatureValue = Utils.convertStringToInt(messageParts[index]);
        mHaikuDevice.getLightService().setCurrentColorLevel(temperatureValue);
    }
}
