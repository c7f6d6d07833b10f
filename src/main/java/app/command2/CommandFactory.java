package app.command2;

import android.content.Context;

/**
 * Maps the message type in data[1] to a handler and builds a new handler on every call.
 */
public class CommandFactory {
	public static BaseCommand create(Context c, String[] data) {
		// data[1] selects the command
		BaseCommand cmd = null;

		// data needs at least two entries and a non-null data[1]. The switch reads it without a
		// check.
		switch (data[1]) {
		case "DEVICE":
			cmd = new DeviceCommand(c);
			break;

		case "LIGHT":
			cmd = new LightCommand(c);
			break;

		case "FAN":
			cmd = new FanCommand(c);
			break;

		case "GROUP":
			cmd = new GroupCommand(c);
			break;

		case "FW":
			cmd = new FirmwareCommand(c);
			break;

		case "WINTERMODE":
			cmd = new WinterModeCommand(c);
			break;

		case "TIME":
			cmd = new TimeCommand(c);
			break;

		case "LEARN":
			cmd = new FanSpeedCommand(c);
			break;

		case "SLEEP":
			cmd = new SleepCommand(c);
			break;

		case "SMARTSLEEP":
			cmd = new SmartSleepCommand(c);
			break;

		case "SMARTMODE":
			cmd = new SmartModeCommand(c);
			break;

		case "CLEANMODE":
			cmd = new CleanModeCommand(c);
			break;
		case "NW":
			cmd = new NetworkCommand(c);
			break;

		case "SNSROCC":
			cmd = new TimeoutCommand(c);
			break;

		case "SCHEDULE":
			cmd = new EventCommand(c);
			break;

		case "NAME":
			cmd = new ValueCommand(c);
			break;
		}
		// An unknown type returns null, so callers must check the result before use.
		return cmd;
	}

}
