/*
 * Applies LIGHT messages to the device's speed controller. data[2] picks a branch, and later
 * fields are read by index, with each setter returning early when isMissing reports its field
 * absent. Most branches store one value parsed with parseIntOrZero, while COLOR and LEVEL add
 * nested sub-keys. MODE stores its raw string, and for ALC it also sets the vent flag and reads
 * four more numbers. The handler keeps no fields; all results go to the controller.
 */
package app.command2;

import android.content.Context;

import com.garvefen.haiku.network.message_handlers.BaseMessageHandler;

import app.util.HaikuUtils;

public class LightCommand extends BaseMessageHandler {

	public LightCommand(Context c) {
		super(c);
	}

	private void setLightActual(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getSpeedController().setCurrentTemp(HaikuUtils.parseIntOrZero(data[start]));
	}

	private void setLightBrightness(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getSpeedController().setStageThree(HaikuUtils.parseIntOrZero(data[start]));
	}

	private void setLightSpeed(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getSpeedController().setStageOne(HaikuUtils.parseIntOrZero(data[start]));
	}

	private void setLightTemp(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getSpeedController().setStageTwo(HaikuUtils.parseIntOrZero(data[start]));
	}

	// reads four consecutive values: speed, temp, brightness, white
	private void setLightFullSpec(String cmd, String[] data, int start) {
		// Each of the four fields is checked on its own, so a field that isMissing reports absent
		// skips only its own setter while the others still apply.
		if (isMissing(data, start))
			return;

		setLightSpeed(cmd, data, start);
		setLightTemp(cmd, data, start + 1);
		setLightBrightness(cmd, data, start + 2);
		setLightWhite(cmd, data, start + 3);

	}

	private void setLightWhite(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getSpeedController().setStageFour(HaikuUtils.parseIntOrZero(data[start]));
	}

	/**
	 * Both fields must be present, since setTimes takes them as a pair; with only one, nothing is
	 * set.
	 */
	private void setLightBookends(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		if (isMissing(data, start + 1))
			return;

		mHaikuDevice.getSpeedController().setTimes(HaikuUtils.parseIntOrZero(data[start]),
				HaikuUtils.parseIntOrZero(data[start + 1]));
	}

	private void setLightMaxLevel(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		int value = HaikuUtils.parseIntOrZero(data[start]);
		mHaikuDevice.getSpeedController().setHoldCount(value);
	}

	/**
	 * Under COLOR,LEVEL: MAX sets the hold count, MIN the pending count and VALUE the hold time.
	 */
	private void handleLevel(String cmd, String[] data, int start) {
		if (super.isMissing(data, start))
			return;

		switch (data[start]) {
		case "MAX":
			setLightMaxLevel(cmd, data, start + 1);
			break;

		case "MIN":
			setLightMinLevel(cmd, data, start + 1);
			break;

		case "VALUE":
			setLightLevelValue(cmd, data, start + 1);
			break;
		}

	}

	private void setLightMinLevel(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		int value = HaikuUtils.parseIntOrZero(data[start]);
		mHaikuDevice.getSpeedController().setPendingCount(value);
	}

	private void setLightLevelValue(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		int value = HaikuUtils.parseIntOrZero(data[start]);
		mHaikuDevice.getSpeedController().setHoldTime(value);
	}

	/**
	 * COLOR needs LEVEL or TEMP and then one more key, so the value sits at data[5]; for [...,
	 * COLOR, TEMP, MAX, 5000], "5000" reaches setDeadband.
	 */
	private void handleTemp(String cmd, String[] data, int start) {
		if (super.isMissing(data, start))
			return;

		switch (data[start]) {
		case "LEVEL":
			handleLevel(cmd, data, start + 1);
			break;

		case "TEMP":
			handleTempMode(cmd, data, start + 1);
			break;
		}
	}

	private void setTempMax(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		int value = HaikuUtils.parseIntOrZero(data[start]);
		mHaikuDevice.getSpeedController().setDeadband(value);
	}

	/**
	 * MAX goes to setDeadband, MIN to setHumidityLimit and VALUE to setDehumidSetpoint.
	 */
	private void handleTempMode(String cmd, String[] data, int start) {
		if (super.isMissing(data, start))
			return;

		switch (data[start]) {
		case "MAX":
			setTempMax(cmd, data, start + 1);
			break;

		case "MIN":
			setTempMin(cmd, data, start + 1);
			break;

		case "VALUE":
			setTempValue(cmd, data, start + 1);
			break;
		}
	}

	private void setTempMin(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		int value = HaikuUtils.parseIntOrZero(data[start]);
		mHaikuDevice.getSpeedController().setHumidityLimit(value);
	}

	private void setTempValue(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		int value = HaikuUtils.parseIntOrZero(data[start]);
		mHaikuDevice.getSpeedController().setDehumidSetpoint(value);
	}

	/**
	 * ACTUAL sets the current temp; MAX is routed to setMinSetpoint and MIN to setMaxSetpoint, as
	 * written.
	 */
	private void handleLevelMode(String cmd, String[] data, int start) {
		if (super.isMissing(data, start))
			return;

		switch (data[start]) {
		case "ACTUAL":
			setLightActual(cmd, data, start + 1);
			break;

		case "MAX":
			setLevelMax(cmd, data, start + 1);
			break;

		case "MIN":
			setLevelMin(cmd, data, start + 1);
			break;
		}
	}

	private void setLevelMax(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getSpeedController().setMinSetpoint(HaikuUtils.parseIntOrZero(data[start]));
	}

	private void setLevelMin(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getSpeedController().setMaxSetpoint(HaikuUtils.parseIntOrZero(data[start]));
	}

	/**
	 * The raw mode string is stored as the zone name before the switch, so an unknown mode is
	 * still recorded while the vent flag keeps its old value. Only ALC reads the four values after
	 * it.
	 */
	private void setLightPower(String cmd, String[] data, int start) {
		if (super.isMissing(data, start))
			return;

		mHaikuDevice.getSpeedController().setZoneName(data[start]);

		switch (data[start]) {
		case "ALC":
			mHaikuDevice.getSpeedController().setVentEnabled(true);
			setLightFullSpec(cmd, data, start + 1);
			break;

		case "MANUAL":
			mHaikuDevice.getSpeedController().setVentEnabled(false);
			break;
		}
	}

	/**
	 * isOnState turns the field into the boolean stored as the secondary flag.
	 */
	private void setAutoFlag(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		boolean value = HaikuUtils.isOnState(data[start]);
		mHaikuDevice.getSpeedController().setSecondaryFlag(value);
	}

	private void setPowerFlag(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		boolean value = HaikuUtils.isOnState(data[start]);
		mHaikuDevice.getSpeedController().setPrimaryFlag(value);
	}

	/**
	 * Each branch starts reading its own fields at index 3.
	 */
	@Override
	protected void handleMessage(String cmd, String[] data) {
		if (super.isMissing(data, 2))
			return;

		// determine sub command
		switch (data[2]) {
		case "PWR":
			setPowerFlag(cmd, data, 3);
			break;
		case "AUTO":
			setAutoFlag(cmd, data, 3);
			break;
		case "MODE":
			setLightPower(cmd, data, 3);
			break;
		case "COLOR":
			handleTemp(cmd, data, 3);
			break;
		case "LEVEL":
			handleLevelMode(cmd, data, 3);
			break;
		case "BOOKENDS":
			setLightBookends(cmd, data, 3);
			break;
		}
	}

}
