package app.command2;

import android.content.Context;

import app.util.HaikuUtils;

/**
 * Handles NAME messages. Only NAME VALUE is read.
 */
public class ValueCommand extends BaseCommand {
	public ValueCommand(Context c) {
		super(c);
	}

	private void setValue(String cmd, String[] data, int start) {
		if (isMissing(data, start))
			return;
		String what = data[start];

		// The name is stored after decodeValue, not as received.
		device.getNameConfig().setName(HaikuUtils.decodeValue(what));
	}

	@Override
	void execute(String cmd, String[] data) {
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
