/*
 * Connects the base ideal temperature screen to the room's smart sleep ideal temperature: the
 * chosen Celsius value is sent to the room, and the last received value is read back.
 */
package com.garvefen.haiku.ui.fragments;

public class SleepModeIdealTemperatureFragment extends IdealTemperatureFragment
{
    @Override
    protected void sendDeviceTemperatureCommand(double selectedIdealTemperatureAsCelsius)
    {
        mRoom.setSmartSleepIdealTemperature(selectedIdealTemperatureAsCelsius);
    }

    @Override
    protected int getIdealTemperature()
    {
        return mRoom.getLastReceivedSmartSleepIdealTemperature();
    }
}
