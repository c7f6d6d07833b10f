/*
 * Maps the second field of a split message to a new handler built with the given Context, and the
 * caller then feeds the message to that handler. The choice rests only on data[1], which the
 * String switch compares exactly and case-sensitively. An unmatched value leaves cmd null. Each
 * call builds a fresh handler, so handlers made here share no per-message fields between messages.
 */
package app.command2;

import android.content.Context;

import com.garvefen.haiku.network.message_handlers.BaseMessageHandler;
import com.garvefen.haiku.network.message_handlers.FanMessageHandler;
import com.garvefen.haiku.network.message_handlers.FirmwareMessageHandler;
import com.garvefen.haiku.network.message_handlers.GenericDeviceMessageHandler;
import com.garvefen.haiku.network.message_handlers.GroupMessageHandler;
import com.garvefen.haiku.network.message_handlers.SleepMessageHandler;
import com.garvefen.haiku.network.message_handlers.SmartModeMessageHandler;
import com.garvefen.haiku.network.message_handlers.SmartSleepMessageHandler;
import com.garvefen.haiku.network.message_handlers.TimeMessageHandler;
import com.garvefen.haiku.network.message_handlers.WinterModeMessageHandler;

public class CommandFactory {
	/**
	 * Precondition: data needs at least two elements and a non-null data[1], since indexing a
	 * shorter array throws ArrayIndexOutOfBoundsException and a switch on a null String throws
	 * NullPointerException.
	 */
	public static BaseMessageHandler create(Context c, String[] data) {
		// data[1] selects the command
		BaseMessageHandler cmd = null;

		switch (data[1]) {
		case "DEVICE":
			cmd = new GenericDeviceMessageHandler(c);
			break;

		case "LIGHT":
			cmd = new LightCommand(c);
			break;

		case "FAN":
			cmd = new FanMessageHandler(c);
			break;

		case "GROUP":
			cmd = new GroupMessageHandler(c);
			break;

		case "FW":
			cmd = new FirmwareMessageHandler(c);
			break;

		case "WINTERMODE":
			cmd = new WinterModeMessageHandler(c);
			break;

		case "TIME":
			cmd = new TimeMessageHandler(c);
			break;

		case "LEARN":
			cmd = new FanSpeedCommand(c);
			break;

		case "SLEEP":
			cmd = new SleepMessageHandler(c);
			break;

		case "SMARTSLEEP":
			cmd = new SmartSleepMessageHandler(c);
			break;

		case "SMARTMODE":
			cmd = new SmartModeMessageHandler(c);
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
		// Null when no case matched, for example data[1] of "fan" in lowercase, so callers must
		// check before dispatching.
		return cmd;
	}

}
