/*
 * Holds the timer time picker's view id, assigned once at class load.
 */
package app.resources;

import com.garvefen.haiku.R;

public final class ViewIds {

	public static final int viewId;

	static {
		viewId = R.id.haiku_timer_time_picker;
	}
}
