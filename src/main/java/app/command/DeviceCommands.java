/*
 * Static factories that each return a new CommandBuilder preset with a target device, a command
 * word, a value word and zero or more parameters. The caller finishes or sends the builder, and no
 * state is shared between calls. Parameters are added in the order of the withParam calls.
 * Integers are turned into text with HaikuUtils.intToString, and decimal temperatures are first
 * scaled to whole hundredths. Free-text names and group ids pass through
 * HaikuUtils.escapeSpecialChars before they are added.
 */
package app.command;

import app.device4.CommandBuilder;
import app.util.HaikuUtils;

import home.device.Routine;

public class DeviceCommands {

	/**
	 * Passes the adjustment value unchanged as the only parameter, with no "SET" word ahead of it,
	 * unlike most setters here.
	 */
	public static CommandBuilder setTimeAdjust(
		String device,
		String value
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("TIME")
			.withValue("ADJUST")
			.withParam(value)
		;
	}

	/**
	 * Parameters go out as "SET", then the main setting, then the secondary one; swapping the
	 * arguments swaps their positions in the command.
	 */
	public static CommandBuilder configureWallControl(
		String device,
		String main,
		String secondary
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("WALLCONTROL")
			.withValue("CONFIGURE")
			.withParam("SET")
			.withParam(main)
			.withParam(secondary)
		;
	}

	/**
	 * The beeper value is the sole parameter and has no "SET" prefix.
	 */
	public static CommandBuilder setDeviceBeeper(
		String device,
		String value
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("DEVICE")
			.withValue("BEEPER")
			.withParam(value)
		;
	}

	public static CommandBuilder setCleanModeState(
		String device,
		String state
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("CLEANMODE")
			.withValue("STATE")
			.withParam("SET")
			.withParam(state)
		;
	}

	/**
	 * The on-time integer is converted to text by intToString before it becomes the second
	 * parameter after "SET".
	 */
	public static CommandBuilder setCleanModeOnTime(
		String device,
		int value
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("CLEANMODE")
			.withValue("ONTIME")
			.withParam("SET")
			.withParam(HaikuUtils.intToString(value))
		;
	}

	/**
	 * Carries only the target, command and value words and adds no parameters.
	 */
	public static CommandBuilder leaveGroup(
		String device
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("GROUP")
			.withValue("LEAVE")
		;
	}

	public static CommandBuilder setNameValue(
		String device,
		String value
	) {
		// The name is escaped before the builder sees it, so only the escaped form is ever sent.
		value = HaikuUtils.escapeSpecialChars(value);
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("NAME")
			.withValue("VALUE")
			.withParam("SET")
			.withParam(value)
		;
	}

	/**
	 * The eco value is sent bare, without a "SET" word.
	 */
	public static CommandBuilder setFanEco(
		String device,
		String eco
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("FAN")
			.withValue("ECO")
			.withParam(eco)
		;
	}

	/**
	 * After "SET", bookendA always precedes bookendB.
	 */
	public static CommandBuilder setFanBookends(
		String device,
		String bookendA,
		String bookendB
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("FAN")
			.withValue("BOOKENDS")
			.withParam("SET")
			.withParam(bookendA)
			.withParam(bookendB)
		;
	}

	public static CommandBuilder setFanDirection(
		String device,
		String direction
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("FAN")
			.withValue("DIR")
			.withParam("SET")
			.withParam(direction)
		;
	}

	public static CommandBuilder setWinterModeHeight(
		String device,
		int height
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("WINTERMODE")
			.withValue("HEIGHT")
			.withParam("SET")
			.withParam(HaikuUtils.intToString(height))
		;
	}

	/**
	 * Like the beeper setter, the indicator value is the only parameter and has no "SET".
	 */
	public static CommandBuilder setDeviceIndicators(
		String device,
		String value
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("DEVICE")
			.withValue("INDICATORS")
			.withParam(value)
		;
	}

	public static CommandBuilder setLearnMaxSpeed(
		String device,
		int value
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("LEARN")
			.withValue("MAXSPEED")
			.withParam("SET")
			.withParam(HaikuUtils.intToString(value))
		;
	}

	public static CommandBuilder setLearnMinSpeed(
		String device,
		int value
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("LEARN")
			.withValue("MINSPEED")
			.withParam("SET")
			.withParam(HaikuUtils.intToString(value))
		;
	}

	/**
	 * The temperature is multiplied by 100 and rounded to the nearest whole number, so 21.456
	 * becomes 2145.6 and then 2146. Math.round returns a long, and the int cast keeps only its low
	 * 32 bits when the product is out of int range.
	 */
	public static CommandBuilder setLearnZeroTemp(
		String device,
		double value
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("LEARN")
			.withValue("ZEROTEMP")
			.withParam("SET")
			.withParam(HaikuUtils.intToString((int) Math.round(value * 100))) // sent in hundredths
		;
	}

	public static CommandBuilder setLightBookends(
		String device,
		String bookendA,
		String bookendB
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("LIGHT")
			.withValue("BOOKENDS")
			.withParam("SET")
			.withParam(bookendA)
			.withParam(bookendB)
		;
	}

	public static CommandBuilder setLightMode(
		String device,
		String value
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("LIGHT")
			.withValue("MODE")
			.withParam("SET")
			.withParam(value)
		;
	}

	/**
	 * Sends five parameters in this order: "SET", "ALC", the day counter, the day length and the
	 * minimum intensity, each integer converted by intToString.
	 */
	public static CommandBuilder setLightModeAlc(
		String device,
		int dayCounter,
		int dayLength,
		int minIntensity
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("LIGHT")
			.withValue("MODE")
			.withParam("SET")
			.withParam("ALC")
			.withParam(HaikuUtils.intToString(dayCounter))
			.withParam(HaikuUtils.intToString(dayLength))
			.withParam(HaikuUtils.intToString(minIntensity))
		;
	}

	public static CommandBuilder joinGroup(
		String device,
		String groupId
	) {
		// The group id is escaped before it is added as the only parameter of the join command.
		groupId = HaikuUtils.escapeSpecialChars(groupId);
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("GROUP")
			.withValue("JOIN")
			.withParam(groupId)
		;
	}

	/**
	 * The sub-word "TYPE" comes before "SET", so the room type is the third parameter.
	 */
	public static CommandBuilder setGroupRoomType(
		String device,
		String type
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("GROUP")
			.withValue("ROOM")
			.withParam("TYPE")
			.withParam("SET")
			.withParam(type)
		;
	}

	public static CommandBuilder addSchedule(
		String device,
		Routine routine
	) {
		// The states are serialized before the builder is created. A null routine throws
		// NullPointerException here. The parameters are the name, the day description, the note
		// and the serialized states, in that order.
		String state = routine.serializeStates();
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("SCHEDULE")
			.withValue("ADD")
			.withParam(routine.getName())
			.withParam(routine.describeDays())
			.withParam(routine.getNote())
			.withParam(state)
		;
	}

	public static CommandBuilder setDeviceServer(
		String device,
		String server
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("DEVICE")
			.withValue("SERVER")
			.withParam("SET")
			.withParam(server)
		;
	}

	public static CommandBuilder setDeviceSignal(
		String device,
		String signal
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("DEVICE")
			.withValue("SIGNAL")
			.withParam("SET")
			.withParam(signal)
		;
	}

	public static CommandBuilder setSmartModeState(
		String device,
		String state
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("SMARTMODE")
			.withValue("STATE")
			.withParam("SET")
			.withParam(state)
		;
	}

	/**
	 * Like the learn temperature, the ideal temperature is sent in hundredths: 20.5 gives 2050.
	 */
	public static CommandBuilder setSmartSleepIdealTemp(
		String device,
		double idealTemp
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("SMARTSLEEP")
			.withValue("IDEALTEMP")
			.withParam("SET")
			.withParam(HaikuUtils.intToString((int) Math.round(idealTemp * 100))) // sent in hundredths
		;
	}

	/**
	 * The maximum speed is converted by intToString and placed after "SET".
	 */
	public static CommandBuilder setSmartSleepMaxSpeed(
		String device,
		int maxSpeed
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("SMARTSLEEP")
			.withValue("MAXSPEED")
			.withParam("SET")
			.withParam(HaikuUtils.intToString(maxSpeed))
		;
	}


	/**
	 * Mirrors the maximum-speed setter, using the "MINSPEED" value word.
	 */
	public static CommandBuilder setSmartSleepMinSpeed(
		String device,
		int minSpeed
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("SMARTSLEEP")
			.withValue("MINSPEED")
			.withParam("SET")
			.withParam(HaikuUtils.intToString(minSpeed))
		;
	}


	/**
	 * The zone string is passed unchanged after "SET".
	 */
	public static CommandBuilder setTimeZone(
		String device,
		String zone
	) {
		return new CommandBuilder()
			.withTarget(device)
			.withCommand("TIME")
			.withValue("ZONE")
			.withParam("SET")
			.withParam(zone)
		;
	}

}
