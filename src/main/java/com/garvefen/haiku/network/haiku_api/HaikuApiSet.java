/*
 * Builds write-request Commands for a device, mirroring many of the queries in HaikuApiGet. Most
 * methods set the destination, subdevice and type, then add "SET" followed by the new value.
 * Numbers become argument strings through Utils.convertIntToString, with temperatures first scaled
 * by 100 and rounded. Device and room names pass through
 * Utils.getStringWithEscapedSpecialCharacters first. Several commands skip "SET" and put the value
 * straight after the type, or send no argument. Each method is static, keeps no state and returns
 * a new Command.
 */
package com.garvefen.haiku.network.haiku_api;

import com.garvefen.haiku.models.Command;
import com.garvefen.haiku.models.schedule.Schedule;
import com.garvefen.haiku.utils.Utils;

public class HaikuApiSet {

    // Set commands
    public static Command setSmartSleepIdealTemperatureWithDestination(String destination, double value) {
        // Scales by 100 and rounds to the nearest hundredth. For example, 22.5 becomes 2250 and
        // 20.15 becomes 2015.
        return new Command()
                .withDestination(destination)
                .withSubdevice("SMARTSLEEP")
                .withType("IDEALTEMP")
                .withArgument("SET")
                .withArgument(Utils.convertIntToString((int)Math.round(value * 100)));
    }

    /**
     * Math.round returns a long, which the cast narrows to int, so the scaled value must lie
     * within int range to keep its number. A negative temperature such as -2.5 scales to -250.
     */
    public static Command setLearnZeroTemperatureWithDestination(String destination, double temperature) {
        // Same scaling and rounding as the ideal temperature, so 18.75 becomes 1875.
        return new Command()
                .withDestination(destination)
                .withSubdevice("LEARN")
                .withType("ZEROTEMP")
                .withArgument("SET")
                .withArgument(Utils.convertIntToString((int)Math.round(temperature * 100)));
    }

    /**
     * Speed values are sent as given, with no scaling or range check; the same holds for the two
     * SMARTSLEEP speed setters below.
     */
    public static Command setLearnMinimumFanSpeedWithDestination(String destination, int value) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("LEARN")
                .withType("MINSPEED")
                .withArgument("SET")
                .withArgument(Utils.convertIntToString(value));
    }

    public static Command setLearnMaximumFanSpeedWithDestination(String destination, int value) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("LEARN")
                .withType("MAXSPEED")
                .withArgument("SET")
                .withArgument(Utils.convertIntToString(value));
    }

    public static Command setSmartSleepMaximumFanSpeedWithDestination(String destination, int value) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("SMARTSLEEP")
                .withType("MAXSPEED")
                .withArgument("SET")
                .withArgument(Utils.convertIntToString(value));
    }

    public static Command setSmartSleepMinimumFanSpeedWithDestination(String destination, int value) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("SMARTSLEEP")
                .withType("MINSPEED")
                .withArgument("SET")
                .withArgument(Utils.convertIntToString(value));
    }

    public static Command setSmartModeState(String destination, String value) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("SMARTMODE")
                .withType("STATE")
                .withArgument("SET")
                .withArgument(value);
    }

    /**
     * After "SET" and "ALC", the three numbers follow in the order deadband, min, max, each
     * converted separately.
     */
    public static Command setLightModeAlcLightLevels(String destination, int deadband, int min, int max) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("LIGHT")
                .withType("MODE")
                .withArgument("SET")
                .withArgument("ALC")
                .withArgument(Utils.convertIntToString(deadband))
                .withArgument(Utils.convertIntToString(min))
                .withArgument(Utils.convertIntToString(max));
    }

    /**
     * Sends whatever mode string the caller gives; setLightModeAlcLightLevels is the variant that
     * adds the ALC levels.
     */
    public static Command setLightMode(String destination, String value) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("LIGHT")
                .withType("MODE")
                .withArgument("SET")
                .withArgument(value);
    }

    /**
     * The duration already arrives as a string and is attached unchanged.
     */
    public static Command setSignalDuration(String destination, String value) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("DEVICE")
                .withType("SIGNAL")
                .withArgument("SET")
                .withArgument(value);
    }

    public static Command setFanHeight(String destination, int fanHeight) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("WINTERMODE")
                .withType("HEIGHT")
                .withArgument("SET")
                .withArgument(Utils.convertIntToString(fanHeight));
    }

    // Device name
    public static Command setDeviceName(String destination, String deviceName) {
        // Only the device name is escaped here; other string setters such as setSmartModeState and
        // setTimeZone attach their values as given.
        String deviceNameWithEscapedSpecialCharacters = Utils.getStringWithEscapedSpecialCharacters(deviceName);
        return new Command()
                .withDestination(destination)
                .withSubdevice("NAME")
                .withType("VALUE")
                .withArgument("SET")
                .withArgument(deviceNameWithEscapedSpecialCharacters);
    }

    /**
     * Uses GROUP JOIN with the escaped room name as the only argument and no "SET".
     * setDeviceLeaveRoom uses GROUP LEAVE and takes no argument.
     */
    public static Command setRoomName(String destination, String roomName) {
        String roomNameWithEscapedSpecialCharacters = Utils.getStringWithEscapedSpecialCharacters(roomName);
        return new Command()
                .withDestination(destination)
                .withSubdevice("GROUP")
                .withType("JOIN")
                .withArgument(roomNameWithEscapedSpecialCharacters);
    }

    public static Command setDeviceLeaveRoom(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("GROUP")
                .withType("LEAVE");
    }

    /**
     * roomType follows the two fixed arguments "TYPE" and "SET", so it is the third argument.
     */
    public static Command setRoomType(String destination, String roomType) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("GROUP")
                .withType("ROOM")
                .withArgument("TYPE")
                .withArgument("SET")
                .withArgument(roomType);
    }

    /**
     * Indicators and beeper put the on/off string directly after the type without "SET", unlike
     * setServer below.
     */
    public static Command setIndicators(String destination, String onOff) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("DEVICE")
                .withType("INDICATORS")
                .withArgument(onOff);
    }

    public static Command setBeeper(String destination, String onOff) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("DEVICE")
                .withType("BEEPER")
                .withArgument(onOff);
    }

    public static Command setFanDirection(String destination, String fanDirection) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("FAN")
                .withType("DIR")
                .withArgument("SET")
                .withArgument(fanDirection);
    }

    public static Command setServer(String destination, String onOff) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("DEVICE")
                .withType("SERVER")
                .withArgument("SET")
                .withArgument(onOff);
    }

    /**
     * Reads four values from the Schedule and attaches them after ADD in this order: firmware
     * index, day-of-week string, time, and event-list string. The event list is fetched first into
     * a local variable but is still attached last. deleteSchedule in HaikuAPIAction targets the
     * same SCHEDULE subdevice with type REMOVE and an index.
     */
    public static Command setSchedule(String destination, Schedule schedule) {
        String eventListCommand = schedule.getEventListCommandString();
        Command command = new Command()
                .withDestination(destination)
                .withSubdevice("SCHEDULE")
                .withType("ADD")
                .withArgument(schedule.getFirmwareIdentifierIndex())
                .withArgument(schedule.getDaysOfWeekString())
                .withArgument(schedule.getTime())
                .withArgument(eventListCommand);
        return command;
    }

    /**
     * The UTC time goes straight after ADJUST with no "SET", while setTimeZone below puts "SET"
     * before its value.
     */
    public static Command setUtcTime(String destination, String time) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("TIME")
                .withType("ADJUST")
                .withArgument(time);
    }

    public static Command setTimeZone(String destination, String timeZone) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("TIME")
                .withType("ZONE")
                .withArgument("SET")
                .withArgument(timeZone);
    }

    /**
     * Min and max are strings attached unchanged, min first; setLightBookends builds the same
     * shape for the LIGHT subdevice.
     */
    public static Command setFanBookends(String destination, String  min, String max) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("FAN")
                .withType("BOOKENDS")
                .withArgument("SET")
                .withArgument(min)
                .withArgument(max);
    }

    public static Command setLightBookends(String destination, String min, String max) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("LIGHT")
                .withType("BOOKENDS")
                .withArgument("SET")
                .withArgument(min)
                .withArgument(max);
    }

    /**
     * After "SET", the configuration code comes before masterBlade, and both are attached
     * unchanged.
     */
    public static Command setWallControlConfiguration(String destination, String configurationCode, String masterBlade) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("WALLCONTROL")
                .withType("CONFIGURE")
                .withArgument("SET")
                .withArgument(configurationCode)
                .withArgument(masterBlade);
    }
}
