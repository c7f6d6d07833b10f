package app.command2;

import android.content.Context;

import com.garvefen.haiku.network.message_handlers.BaseMessageHandler;

import app.util.HaikuUtils;

/**
 * Handles CLEANMODE messages: STATE carries ON or OFF and ONTIME a number. Each is stored on the
 * device's speed controller; a missing value leaves it unchanged.
 */
public class CleanModeCommand extends BaseMessageHandler {
	public CleanModeCommand(Context c) {
		super(c);
	}

	private void setState(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getSpeedController().setLockEnabled(HaikuUtils.isOnState(data[start]));
	}

	private void setOnTime(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getSpeedController().setZoneCount(HaikuUtils.parseIntOrZero(data[start]));
	}

	@Override
	protected void handleMessage(String cmd, String[] data) {
		if (super.isMissing(data, 2))
			return;

		switch (data[2]) {
		case "STATE":
			setState(cmd, data, 3);
			break;
		case "ONTIME":
			setOnTime(cmd, data, 3);
			break;
		}
	}

}
