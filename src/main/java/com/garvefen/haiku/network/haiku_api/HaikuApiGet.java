/*
 * Builds read-request Commands for a device. Each method sets the destination, a subdevice and a
 * type, then adds query arguments, most often the single argument "GET". The methods keep no state
 * and return a new Command per call, so changing one result never affects another. A few queries
 * break that pattern: some add a second argument after "GET", firmware download progress puts
 * "PROGRESS" before "GET", and the group list and network scan carry no argument at all.
 */
package com.garvefen.haiku.network.haiku_api;

import com.garvefen.haiku.models.Command;

public class HaikuApiGet {
    // Get commands

    public static Command smartSleepIdealTemperatureWithDestination(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("SMARTSLEEP")
                .withType("IDEALTEMP")
                .withArgument("GET");
    }

    /**
     * The maximum and minimum speed queries share the SMARTSLEEP subdevice and differ only in
     * type, MAXSPEED versus MINSPEED. The LEARN queries further down reuse those same two type
     * names under a different subdevice.
     */
    public static Command smartSleepMaximumFanSpeedWithDestination(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("SMARTSLEEP")
                .withType("MAXSPEED")
                .withArgument("GET");
    }

    public static Command smartSleepMinimumFanSpeedWithDestination(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("SMARTSLEEP")
                .withType("MINSPEED")
                .withArgument("GET");
    }

    /**
     * Sends LIGHT as the type on the DEVICE subdevice, whereas the other light queries in this
     * class use LIGHT as the subdevice.
     */
    public static Command lightSupport(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("DEVICE")
                .withType("LIGHT")
                .withArgument("GET");
    }

    public static Command smartModeState(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("SMARTMODE")
                .withType("STATE")
                .withArgument("GET");
    }

    /**
     * Uses the same SMARTMODE subdevice as smartModeState but the type ACTUAL instead of STATE;
     * HaikuApiSet writes only STATE.
     */
    public static Command smartModeActualState(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("SMARTMODE")
                .withType("ACTUAL")
                .withArgument("GET");
    }

    /**
     * Reads the LIGHT/MODE pair that setLightMode and setLightModeAlcLightLevels write with "SET".
     */
    public static Command lightAlcSettings(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("LIGHT")
                .withType("MODE")
                .withArgument("GET");
    }

    /**
     * Takes two arguments, "GET" then "LIST", unlike the single-argument queries around it.
     */
    public static Command scheduleEventList(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("SCHEDULE")
                .withType("EVENT")
                .withArgument("GET")
                .withArgument("LIST");
    }
    public static Command scheduleEventCapabilities(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("SCHEDULE")
                .withType("CAP")
                .withArgument("GET");
    }

    public static Command learnZeroTemp(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("LEARN")
                .withType("ZEROTEMP")
                .withArgument("GET");
    }

    public static Command learnMinSpeed(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("LEARN")
                .withType("MINSPEED")
                .withArgument("GET");
    }

    public static Command learnMaxSpeed(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("LEARN")
                .withType("MAXSPEED")
                .withArgument("GET");
    }

    /**
     * The minimum and maximum level queries share the LIGHT subdevice and the LEVEL type. Only the
     * second argument, "MIN" or "MAX", tells them apart.
     */
    public static Command lightMinLevel(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("LIGHT")
                .withType("LEVEL")
                .withArgument("GET")
                .withArgument("MIN");
    }

    public static Command lightMaxLevel(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("LIGHT")
                .withType("LEVEL")
                .withArgument("GET")
                .withArgument("MAX");
    }

    /**
     * Height is queried on the WINTERMODE subdevice, the same pair that setFanHeight writes.
     */
    public static Command fanHeight(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("WINTERMODE")
                .withType("HEIGHT")
                .withArgument("GET");
    }

    public static Command firmwareName(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("FW")
                .withType("NAME")
                .withArgument("GET");
    }

    /**
     * The type is not fixed here: the caller's firmwareName string is passed to withType
     * unchecked, so the request's shape depends entirely on that value.
     */
    public static Command firmwareVersion(String destination, String firmwareName) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("FW")
                .withType(firmwareName)
                .withArgument("GET");
    }

    /**
     * The argument order is "PROGRESS" then "GET", the reverse of lightMinLevel and
     * scheduleEventList, which put their qualifier after "GET".
     */
    public static Command firmwareDownloadProgress(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("FW")
                .withType("DOWNLOAD")
                .withArgument("PROGRESS")
                .withArgument("GET");
    }

    public static Command firmwareBootVersion(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("FW")
                .withType("BOOT")
                .withArgument("GET");
    }

    public static Command firmwareUpdaterVersion(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("FW")
                .withType("UPDATER")
                .withArgument("GET");
    }

    /**
     * No argument is added, so the request has only the destination, GROUP and LIST.
     */
    public static Command groupList(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("GROUP")
                .withType("LIST");
    }

    public static Command dateTime(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("TIME")
                .withType("VALUE")
                .withArgument("GET");
    }
    /**
     * Differs from dateTime only in its argument, "GETLOCAL" instead of "GET".
     */
    public static Command dateTimeLocal(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("TIME")
                .withType("VALUE")
                .withArgument("GETLOCAL");
    }

    public static Command timeZone(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("TIME")
                .withType("ZONE")
                .withArgument("GET");
    }

    /**
     * Fan and light bookends are read with the same BOOKENDS type on different subdevices;
     * HaikuApiSet writes both with a min string and a max string.
     */
    public static Command fanBookends(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("FAN")
                .withType("BOOKENDS")
                .withArgument("GET");
    }

    public static Command lightBookends(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("LIGHT")
                .withType("BOOKENDS")
                .withArgument("GET");
    }

    /**
     * Like groupList, this request has no argument; only the NW subdevice and the SCAN type
     * identify it.
     */
    public static Command networkScanList(String destination) {
        return new Command()
                .withDestination(destination)
                .withSubdevice("NW")
                .withType("SCAN");
    }
}
