/*
 * Turns schedule messages into routine entries kept by the device's sleep controller, reading
 * fields left to right from data[2]. Each private step checks isMissing at its index, uses one
 * field and passes the next index on, so a short message stops the chain quietly at the first
 * absent field. An INDEX event registers a new named Routine, then looks up the entry with that
 * name into currentEvent, and the days, note and state entries are written to it. The fields
 * eventName and currentEvent carry that routine from step to step within one message.
 */
package app.command2;

import android.content.Context;

import com.garvefen.haiku.network.message_handlers.BaseMessageHandler;
import android.text.TextUtils;

import app.util.HaikuUtils;
import home.device.DeviceState;
import home.device.DeviceStateFactory;
import home.device.FanState;
import home.device.LearningState;
import home.device.LightState;
import home.device.MotionState;
import home.device.Routine;
import home.device.SleepState;
import home.device.WhooshState;

public class EventCommand extends BaseMessageHandler {
	/**
	 * Name of the routine opened by the latest INDEX event; createEvent uses it to look the
	 * routine up again in the sleep controller.
	 */
	String eventName = "";
	/**
	 * Routine being filled; set in createEvent before setEventCommand and processEventList write
	 * to it, so those two must run after it.
	 */
	Routine currentEvent;

	public EventCommand(Context c) {
		super(c);
	}

	/**
	 * Last link of the TRANSITION,LEVEL chain: the field after the transition level becomes the
	 * transition time.
	 */
	private void setEventRate(LightState ls, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ls.setTransitionTime(HaikuUtils.parseIntOrZero(data[start]));
	}

	/**
	 * TextUtils.isEmpty stops both null and empty values before splitting; otherwise the raw list
	 * and its comma-split parts go to setSlotNames together.
	 */
	private void parseEventString(String v) {
		if (TextUtils.isEmpty(v))
			return;

		String[] data = HaikuUtils.splitByComma(v);
		mHaikuDevice.getSleepController().setSlotNames(v, data, false);
	}

	/**
	 * NONE disables and resets the sleep controller; any other value enables it and is taken as
	 * the comma-separated slot name list.
	 */
	private void handleListStatus(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		switch (data[start]) {
		case "NONE":
			mHaikuDevice.getSleepController().setEnabled(false);
			mHaikuDevice.getSleepController().reset();
			break;

		default:
			mHaikuDevice.getSleepController().setEnabled(true);
			parseEventString(data[start]);
			break;
		}
	}

	/**
	 * INDEX defines one routine and LIST replaces the name list; any other value after EVENT is
	 * ignored.
	 */
	private void handleEventType(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		switch (data[start]) {
		case "INDEX":
			handleIndexedEvent(cmd, data, start + 1);
			break;

		case "LIST":
			handleListStatus(cmd, data, start + 1);
			break;
		}
	}

	/**
	 * MOTION entries carry two positional values; the second is read only when the first is
	 * present.
	 */
	private void setEventSource(MotionState ms, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ms.setMotionValue1(data[start]);
		
		applyEventSource(ms, data, start + 1);
	}

	private void applyEventSource(MotionState ms, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ms.setMotionValue2(data[start]);
	}

	private void setSleepValue(SleepState ss, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ss.setValue(data[start]);
	}

	private void setWhooshValue(WhooshState ss, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ss.setValue(data[start]);
	}

	private void setFanSpeed(FanState fs, String[] data, int start) {
		if (isMissing(data, start))
			return;

		fs.setSpeed(HaikuUtils.parseIntOrZero(data[start]));
	}

	private void setFanPower(FanState fs, String[] data, int start) {
		if (isMissing(data, start))
			return;

		fs.setPower(data[start]);
	}

	/**
	 * Enables the controller, registers a new Routine named by this field and records the name for
	 * createEvent; the fields after it are days, note and then the state entries.
	 */
	private void handleIndexedEvent(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		Routine e = new Routine();

		mHaikuDevice.getSleepController().setEnabled(true);
		e.setName(eventName = data[start]);
		mHaikuDevice.getSleepController().addEntry(e);

		createEvent(cmd, data, start + 1);
	}

	private void setMaxEvents(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getSleepController().setSlotCount(HaikuUtils.parseIntOrZero(data[start]));
	}

	/**
	 * The routine's note; every field after it is treated as a state entry.
	 */
	private void setEventCommand(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		currentEvent.setNote(data[start]);

		processEventList(cmd, data, start + 1);
	}

	/**
	 * The CAP field is itself comma-separated: "MAX EVENTS,8" splits into ["MAX EVENTS", "8"], and
	 * setMaxEvents reads cap[1], so the slot count comes from "8".
	 */
	private void handleCap(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		String[] cap = HaikuUtils.splitByComma(data[start]);

		switch (cap[0]) {
		case "MAX EVENTS":
			setMaxEvents(data[start], cap, 1);
			break;
		}
	}

	/**
	 * currentEvent must be set here before the later steps, which all write to it.
	 */
	private void createEvent(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		currentEvent = mHaikuDevice.getSleepController().findEntry(eventName);
		currentEvent.setDays(data[start]);

		setEventCommand(cmd, data, start + 1);
	}

	/**
	 * The first comma-part picks the cast; this relies on DeviceStateFactory having built the
	 * matching subclass from the same entry, and a mismatch throws ClassCastException.
	 */
	private void dispatchEvent(DeviceState state, String[] data, int start) {
		if (isMissing(data, start))
			return;

		switch (data[start]) {
		case "LIGHT":
			dispatchLight((LightState) state, data, start + 1);
			break;

		case "FAN":
			handleFanType((FanState) state, data, start + 1);
			break;

		case "MOTION":
			setEventSource((MotionState) state, data, start + 1);
			break;

		case "SLEEP":
			setSleepValue((SleepState) state, data, start + 1);
			break;

		case "WHOOSH":
			setWhooshValue((WhooshState) state, data, start + 1);
			break;
			
		case "LEARNING":
			setLearningValue((LearningState) state, data, start + 1);
			break;
		}
	}

	// every remaining entry describes one device state of the event
	private void processEventList(String cmd, String[] data, int start) {
		// Runs until isMissing reports index i absent. Each entry is added as a state and as a raw
		// tag before its comma-split parts are applied, so "FAN,SPD,3" splits into FAN, SPD and 3
		// and reaches setFanSpeed with index 2.
		for (int i = start; !isMissing(data, i); i++) {
			DeviceState d = DeviceStateFactory.createState(data[i]);

			currentEvent.addState(d);
			currentEvent.addTag(data[i]);
			dispatchEvent(d, HaikuUtils.splitByComma(data[i]), 0);
		}
	}

	/**
	 * PWR and SPD take one value; MODE starts a chain of a mode string and up to three numbers.
	 */
	private void handleFanType(FanState fs, String[] data, int start) {
		if (isMissing(data, start))
			return;

		switch (data[start]) {
		case "PWR":
			setFanPower(fs, data, start + 1);
			break;

		case "SPD":
			setFanSpeed(fs, data, start + 1);
			break;

		case "MODE":
			setFanMode(fs, data, start + 1);
			break;
		}
	}

	/**
	 * After the mode string come params A, B and C in that order, each read only when the one
	 * before it was present.
	 */
	private void setFanMode(FanState fs, String[] data, int start) {
		if (isMissing(data, start))
			return;

		fs.setMode(data[start]);

		setFanModeChain(fs, data, start + 1);
	}

	private void setFanLevel(FanState fs, String[] data, int start) {
		if (isMissing(data, start))
			return;

		fs.setModeParamC(HaikuUtils.parseIntOrZero(data[start]));
	}

	private void setFanSpeedMin(FanState fs, String[] data, int start) {
		if (isMissing(data, start))
			return;

		fs.setModeParamB(HaikuUtils.parseIntOrZero(data[start]));

		setFanLevel(fs, data, start + 1);
	}

	private void setFanModeChain(FanState fs, String[] data, int start) {
		if (isMissing(data, start))
			return;

		fs.setModeParamA(HaikuUtils.parseIntOrZero(data[start]));

		setFanSpeedMin(fs, data, start + 1);
	}

	private void setLearningValue(LearningState ts, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ts.setLabel(data[start]);
	}

	/**
	 * LEVEL, PWR and TEMP take one value; MODE takes a mode and three numbers stored as ALC levels
	 * A, B and C; TRANSITION needs a further sub-key.
	 */
	private void dispatchLight(LightState ls, String[] data, int start) {
		if (isMissing(data, start))
			return;

		switch (data[start]) {
		case "LEVEL":
			setLightLevel(ls, data, start + 1);
			break;

		case "PWR":
			setLightPowerValue(ls, data, start + 1);
			break;

		case "MODE":
			setLightMode(ls, data, start + 1);
			break;

		case "TEMP":
			setLightTempValue(ls, data, start + 1);
			break;

		case "TRANSITION":
			handleTransition(ls, data, start + 1);
			break;
		}
	}

	private void setLightValue(LightState ls, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ls.setAlcLevelC(HaikuUtils.parseIntOrZero(data[start]));
	}

	private void setLightTempChain(LightState ls, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ls.setAlcLevelB(HaikuUtils.parseIntOrZero(data[start]));

		setLightValue(ls, data, start + 1);
	}

	private void setLightModeChain(LightState ls, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ls.setAlcLevelA(HaikuUtils.parseIntOrZero(data[start]));

		setLightTempChain(ls, data, start + 1);
	}

	private void setLightLevel(LightState ls, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ls.setLevel(HaikuUtils.parseIntOrZero(data[start]));
	}

	private void setLightMode(LightState ls, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ls.setAlcMode(data[start]);

		setLightModeChain(ls, data, start + 1);
	}

	private void setLightPowerValue(LightState ls, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ls.setPower(data[start]);
	}

	private void setLightTempValue(LightState ls, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ls.setTemperature(HaikuUtils.parseIntOrZero(data[start]));
	}

	/**
	 * "TRANSITION,LEVEL,l,t" sets level l and then time t through setEventRate;
	 * "TRANSITION,TEMP,k,t" sets temperature k and then time t through setLightLevelChain.
	 */
	private void handleTransition(LightState ls, String[] data, int start) {
		if (isMissing(data, start))
			return;

		switch (data[start]) {
		case "LEVEL":
			setLightLevelChain2(ls, data, start + 1);
			break;

		case "TEMP":
			setLightTempChain2(ls, data, start + 1);
			break;
		}
	}

	private void setLightLevelChain(LightState ls, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ls.setTransitionTime(HaikuUtils.parseIntOrZero(data[start]));
	}

	private void setLightTempChain2(LightState ls, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ls.setTransitionTemperature(HaikuUtils.parseIntOrZero(data[start]));

		setLightLevelChain(ls, data, start + 1);
	}

	private void setLightLevelChain2(LightState ls, String[] data, int start) {
		if (isMissing(data, start))
			return;

		ls.setTransitionLevel(HaikuUtils.parseIntOrZero(data[start]));

		setEventRate(ls, data, start + 1);
	}

	/**
	 * Trace: for fields [_, SCHEDULE, EVENT, INDEX, name, days, note, "LIGHT,LEVEL,50"],
	 * handleEventType reads INDEX at 3, the name sits at 4, the days at 5, the note at 6, and
	 * state entries start at 7.
	 */
	@Override
	protected void handleMessage(String cmd, String[] data) {
		if (super.isMissing(data, 2))
			return;

		switch (data[2]) {
		case "EVENT":
			handleEventType(cmd, data, 3);
			break;

		case "CAP":
			handleCap(cmd, data, 3);
			break;
		}
	}

}
