/*
 * Handles messages whose data[2] names one of three limits, writing the integer parsed from
 * data[3] with parseIntOrZero to the device's main controller. MINSPEED sets the heat setpoint,
 * MAXSPEED the cool setpoint and ZEROTEMP the dehumidify setpoint.
 */
package app.command2;

import android.content.Context;

import com.garvefen.haiku.network.message_handlers.BaseMessageHandler;

import app.util.HaikuUtils;

public class FanSpeedCommand extends BaseMessageHandler {

	public FanSpeedCommand(Context c) {
		super(c);
	}

	private void setMaxSpeed(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getMainController().setCoolSetpoint(HaikuUtils.parseIntOrZero(data[start]));
	}

	private void setMinSpeed(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getMainController().setHeatSetpoint(HaikuUtils.parseIntOrZero(data[start]));
	}

	private void setZeroTemp(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getMainController().setDehumidSetpoint(HaikuUtils.parseIntOrZero(data[start]));
	}

	@Override
	protected void handleMessage(String cmd, String[] data) {
		// With no field at index 2 nothing changes; an unmatched sub-command is ignored by the
		// switch.
		if (super.isMissing(data, 2))
			return;

		// determine sub command
		switch (data[2]) {
		case "MINSPEED":
			setMinSpeed(cmd, data, 3);
			break;
		case "MAXSPEED":
			setMaxSpeed(cmd, data, 3);
			break;
		case "ZEROTEMP":
			setZeroTemp(cmd, data, 3);
			break;
		}
	}

}
