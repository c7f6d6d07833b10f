/*
 * Stores data[3] as the text of the device's info label when data[2] is VALUE; other sub-commands
 * and short messages are ignored.
 */
package app.command2;

import android.content.Context;

import com.garvefen.haiku.network.message_handlers.BaseMessageHandler;

import app.util.HaikuUtils;

public class ValueCommand extends BaseMessageHandler {
	public ValueCommand(Context c) {
		super(c);
	}

	private void setValue(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;
		String what = data[start];

		// The name is stored after unescapeSpecialChars, not as received.
		mHaikuDevice.getInfoLabel().setLabel(HaikuUtils.unescapeSpecialChars(what));
	}

	/**
	 * Nothing changes unless fields exist at both index 2 and index 3, since each is guarded by
	 * isMissing.
	 */
	@Override
	protected void handleMessage(String cmd, String[] data) {
		if (super.isMissing(data, 2))
			return;

		// determine sub command
		switch (data[2]) {
		case "VALUE":
			setValue(cmd, data, 3);
			break;
		}
	}

}
