/*
 * Connects the base ideal temperature screen to the room's LearnZeroTemp value: the chosen Celsius
 * value is sent, and the last received value is read back.
 */
package com.garvefen.haiku.ui.fragments;

public class SmartModeIdealTemperatureFragment extends IdealTemperatureFragment
{
    @Override
    protected void sendDeviceTemperatureCommand(double selectedIdealTemperatureAsCelsius)
    {
        mRoom.setLearnZeroTemp(selectedIdealTemperatureAsCelsius);
    }

    @Override
    protected int getIdealTemperature()
    {
        return mRoom.getLastReceivedFanLearnZeroTemp();
    }
}
