/*
 * Builds network-setup and schedule-removal Commands, each one addressed to the given macID
 * through Command's chained setters. Free-text values such as network names, SSIDs, passwords and
 * pass phrases go through Utils.getStringWithEscapedSpecialCharacters before they are attached.
 * The ip, subnet, gateway and dhcpOnOff values are attached unchanged. The methods keep no state,
 * and each call returns a new Command.
 */
package com.garvefen.haiku.network.haiku_api;

import com.garvefen.haiku.models.Command;
import com.garvefen.haiku.utils.Utils;

public class HaikuAPIAction {

    public static Command joinNetwork(String macID, String networkName, String password) {
        // Both strings are escaped before the Command is built, so only the escaped forms reach
        // it: the network name is attached first, then the password.
        String networkNameWithEscapedSpecialCharacters = Utils.getStringWithEscapedSpecialCharacters(networkName);
        String passwordWithEscapedSpecialCharacters = Utils.getStringWithEscapedSpecialCharacters(password);
        return new Command()
                .withDestination(macID)
                .withSubdevice("NW")
                .withType("JOIN")
                .withArgument(networkNameWithEscapedSpecialCharacters)
                .withArgument(passwordWithEscapedSpecialCharacters);
    }

    public static Command deleteSchedule(String macID, String timerIndex) {
        return new Command()
                .withDestination(macID)
                .withSubdevice("SCHEDULE")
                .withType("REMOVE")
                .withArgument(timerIndex);
    }

    public static Command createNetwork(String macID, String ssid, String passPhrase, String ip, String subnet, String gateway, String dhcpOnOff) {
        String ssidWithEscapedSpecialCharacters = Utils.getStringWithEscapedSpecialCharacters(ssid);
        String passPhraseWithEscapedSpecialCharacters = Utils.getStringWithEscapedSpecialCharacters(passPhrase);
        return new Command()
                .withDestination(macID)
                .withSubdevice("NW")
                .withType("CREATE")
                .withArgument(ssidWithEscapedSpecialCharacters)
                .withArgument(passPhraseWithEscapedSpecialCharacters)
                .withArgument(ip)
                .withArgument(subnet)
                .withArgument(gateway)
                .withArgument(dhcpOnOff);
    }

    /**
     * Builds on the seven-parameter overload and then adds wifiChannel as one more argument, after
     * the six arguments that overload attaches.
     */
    public static Command createNetwork(String macID, String ssid, String passPhrase, String ip, String subnet, String gateway, String dhcpOnOff, String wifiChannel) {
        return createNetwork(macID, ssid, passPhrase, ip, subnet, gateway, dhcpOnOff)
                .withArgument(wifiChannel);
    }
}
