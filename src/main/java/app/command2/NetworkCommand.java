/*
 * Applies network messages to the device's time controller, choosing a branch from data[2] and
 * reading later fields by index. PARAMS,ACTUAL stores up to three strings in order. TOKEN stores
 * its field and then calls a DeviceManager's loginAndClaim with this device. SCAN gathers every
 * field from data[3] onward into one list of tags, and the other branches store one value each.
 */
package app.command2;

import android.content.Context;

import com.garvefen.haiku.network.message_handlers.BaseMessageHandler;

import app.device2.DeviceManager;
import app.util.HaikuUtils;

import java.util.ArrayList;
import java.util.List;

public class NetworkCommand extends BaseMessageHandler {

	public NetworkCommand(Context c) {
		super(c);
	}

	private void setStatus(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		boolean value = HaikuUtils.isOnState(data[start]);
		
		mHaikuDevice.getTimeController().setSensorEnabled(value);
	}

	/**
	 * AP needs a STATUS key before its on/off value; any other key is ignored.
	 */
	private void handleStatus(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		switch (data[start]) {
		case "STATUS":
			setStatus(cmd, data, start + 1);
			break;
		}
	}

	private void setTokenValue(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getTimeController().setFirmwareVersion(data[start]);
	}

	/**
	 * The ACTUAL fields are read in order as device name, model and firmware version, each stored
	 * only when all before it were present.
	 */
	private void handleAp(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getTimeController().setDeviceName(data[start]);
		
		setSsid(cmd, data, start + 1);
	}

	private void setSsid(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getTimeController().setDeviceModel(data[start]);
		
		setTokenValue(cmd, data, start + 1);
	}

	private void setRssiValue(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		boolean value = HaikuUtils.isOnState(data[start]);
		mHaikuDevice.getTimeController().setAlarmActive(value);
	}

	private void handleParams(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		switch (data[start]) {
		case "ACTUAL":
			handleAp(cmd, data, start + 1);
			break;
		}
	}

	private void setDhcpValue(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getTimeController().setLocation(data[start]);
	}

	// collects every remaining entry
	private void setScanList(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		List<String> l = new ArrayList<String>();

		// Bounded by data.length alone; isMissing is checked only for the first entry.
		for (int i = start; i < data.length; i++) {
			l.add(data[i]);
		}

		mHaikuDevice.getTimeController().addTags(l);
	}

	/**
	 * The SSID field goes through unescapeSpecialChars before being stored as the serial number.
	 */
	private void setParamValue(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		String value = data[start];

		mHaikuDevice.getTimeController().setSerialNumber(HaikuUtils.unescapeSpecialChars(value));
	}

	/**
	 * The field is written to the controller before loginAndClaim receives mHaikuDevice; each
	 * TOKEN message builds its own DeviceManager.
	 */
	private void saveToken(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;

		mHaikuDevice.getTimeController().setMacAddress(data[start]);

		DeviceManager lm = new DeviceManager(mContext);

		lm.loginAndClaim(mHaikuDevice);
	}

	/**
	 * Cases map to setters as written: RSSI calls setDhcpValue, which sets the location, and DHCP
	 * calls setRssiValue, which sets the alarm flag.
	 */
	@Override
	protected void handleMessage(String cmd, String[] data) {
		if (super.isMissing(data, 2))
			return;

		// determine sub command
		switch (data[2]) {
		case "TOKEN":
			saveToken(cmd, data, 3);
			break;

		case "PARAMS":
			handleParams(cmd, data, 3);
			break;

		case "SCAN":
			setScanList(cmd, data, 3);
			break;

		case "SSID":
			setParamValue(cmd, data, 3);
			break;

		case "RSSI":
			setDhcpValue(cmd, data, 3);
			break;

		case "AP":
			handleStatus(cmd, data, 3);
			break;

		case "DHCP":
			setRssiValue(cmd, data, 3);
			break;
		}
	}

}
