/*
 * Handles messages of the form TIMEOUT, then CURR, MAX or MIN, then one integer, and writes it to
 * the fan controller's damper position, maximum or minimum. Each step returns early when isMissing
 * reports its field absent, and unknown keys are ignored.
 */
package app.command2;

import android.content.Context;

import com.garvefen.haiku.network.message_handlers.BaseMessageHandler;

import app.util.HaikuUtils;

public class TimeoutCommand extends BaseMessageHandler {
	
	public TimeoutCommand(Context c) {
		super(c);
	}

	private void setCurrentTimeout(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		int value = HaikuUtils.parseIntOrZero(data[start]);
		mHaikuDevice.getFanController().setDamperPosition(value);
	}

	private void setMaxTimeout(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		int value = HaikuUtils.parseIntOrZero(data[start]);
		mHaikuDevice.getFanController().setDamperMax(value);
	}
	
	/**
	 * For [..., TIMEOUT, MAX, 30], the key sits at index 3 and setMaxTimeout reads index 4,
	 * passing the value parsed from "30" to setDamperMax.
	 */
	private void handleTimeout(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		switch (data[start]) {
		case "CURR":
			setCurrentTimeout(cmd, data, start + 1);
			break;

		case "MAX":
			setMaxTimeout(cmd, data, start + 1);
			break;

		case "MIN":
			setMinTimeout(cmd, data, start + 1);
			break;
		}
	}

	private void setMinTimeout(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		int value = HaikuUtils.parseIntOrZero(data[start]);
		mHaikuDevice.getFanController().setDamperMin(value);
	}

	@Override
	protected void handleMessage(String cmd, String[] data) {
		if (super.isMissing(data, 2))
			return;

		switch (data[2]) {
		case "TIMEOUT":
			handleTimeout(cmd, data, 3);
			break;
		}
	}

}
