/*
 * Static helpers shared by the app's screens and device code. They format and parse temperatures,
 * lengths, times, durations and list labels, and map device-type strings, mode codes and
 * thermostat type ids to string, icon and layout resources. The preferred unit is read from
 * SharedPreferences once and then cached in a static field, which formatTemperature and the label
 * builders depend on. findMatchingMode links a device group to a thermostat through the session
 * singleton's thermostat and cloud-device lists. escapeSpecialChars and unescapeSpecialChars pair
 * with the split helpers, which skip backslash-escaped delimiters in a parenthesised,
 * semicolon-separated text format.
 */
package app.util;

import app.device.DeviceClient;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.TrafficStats;
import android.net.Uri;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.factory.AppConstants;

import app.api.model.CloudDevice;
import app.api.model.SessionManager;
import app.api.model.Thermostat;

import app.device4.DeviceGroup;
import com.garvefen.haiku.models.DeviceStatus;
import app.device4.SmartDevice;

import home.device.Routine;

public class HaikuUtils
{
	/**
	 * Captured once when the class loads; findMatchingMode reads the thermostat and device lists
	 * from it on each call.
	 */
	private static SessionManager sessionManager = SessionManager.getInstance();
	/**
	 * Cache of the saved unit string, shared by every caller. It is empty until getSavedMode,
	 * saveFahrenheitMode or saveCelsiusMode runs, so formatTemperature called before any of them
	 * takes its non-matching branch.
	 */
	private static String cachedSelection = "";

	public static int scaleToHundreds(double value)
	{
		// The cast truncates toward zero, so 1.234 gives 123 and -1.239 gives -123.
		return (int)(value * 100.0);
	}

	private static boolean isFollowingThermostat(DeviceGroup group) { return group.getFanPreset().equals("FOLLOWTSTAT"); }

	public static int toBatteryPercent(int batteryLevel) {
		// The level is taken as counting down from 8000 and clamped to 0..100: 6000 gives
		// ceil(25.0) = 25, 0 gives 100, and 9000 gives -12 before it is clamped to 0.
		double result = Math.ceil((8000.0 - batteryLevel) / 8000.0 * 100.0);

		if (result > 100)
			result = 100;

		if (result < 0)
			result = 0;

		return (int)result;
	}

	/**
	 * This and the two sibling checks read exactly seven entries and need an array of at least
	 * seven. They test the first five entries against the last two.
	 */
	public static boolean isWeekdaysOnly(boolean[] days) {
		return days[0] && days[1] && days[2] && days[3] && days[4] && !days[5] && !days[6];
	}

	public static boolean allDaysSelected(boolean[] days) {
		return days[0] && days[1] && days[2] && days[3] && days[4] && days[5] && days[6];
	}

	public static String stripQuotes(String value) {
		if (value == null) {
			return "";
		}

		// Removes at most one leading and one trailing double quote, so "\"abc\"" becomes abc and
		// inner quotes stay.
		return value.replaceFirst("^\"", "").replaceFirst("\"$", "");
	}

	public static boolean hasQuote(String value) {
		return value.contains("\"");
	}

	public static boolean isWeekendsOnly(boolean[] days) {
		return !days[0] && !days[1] && !days[2] && !days[3] && !days[4] && days[5] && days[6];
	}

	public static boolean isAlwaysTrue()
	{
		return true;
	}

	public static boolean isAlwaysEnabled() { return true; }

	public static boolean isTestBuild() {
		return false;
	}

	public static boolean isInstanceOf(Object object, Class type) {
		return object != null && type.isInstance(object);
	}

	public static boolean isAtFullLevel(DeviceStatus state) {
		return state.getUpdatedComponent() == 100;
	}

	public static String formatDegrees(int value) {
		// Locale.US keeps ASCII digits whatever the device locale, so 21 becomes 21 followed by a
		// degree sign.
		return String.format(Locale.US, "%d%s", value, "\u00b0");
	}

	public static String formatTime(int hourOfDay, int minuteOfHour) {
		// There is no zero padding, so (9, 5) gives "9:5".
		return intToString(hourOfDay) + ":" + intToString(minuteOfHour);
	}

	private static String formatNumber(double value) {
		// Whole values drop the fraction, so 21.0 becomes "21" while 21.5 stays "21.5".
		return (value == Math.round(value)) ?
				String.valueOf((int)value) : String.valueOf(value);
	}

	public static String formatTemperature(Context context, int value) {
		// Matches when the cached unit equals the string isCelsiusSelected checks. Then 2150
		// becomes "21.5" plus one suffix; otherwise the value goes through cmToFeet, giving 2150 /
		// 30.48 + 0.5 = 71 plus another suffix.
		return cachedSelection.equals(context.getString(2131952304)) ?
				String.format("%s%s", formatRoundedTemp(value),
						context.getString(2131951994)) :
						String.format("%d%s", cmToFeet(value),
								context.getString(2131951900));
	}

	public static int celsiusToFahrenheit(double value) {
		// Math.round rounds halves up, so 22.5 gives 40.5 + 32 = 72.5, which becomes 73.
		return (int)Math.round(value * 9.0 / 5.0 + 32.0);
	}

	public static double fahrenheitToCelsius(int value) {
		// Keeps two decimals: 75 gives 43 * 5/9 = 23.888..., which becomes 2388.9 after scaling,
		// rounds to 2389 and returns 23.89.
		return (double)Math.round((value - 32) * 0.5555555555555556 * 100.0) / 100.0;
	}

	private static double roundToHalf(int value) {
		// Takes hundredths and rounds to the nearest half: 2150 gives 43.0 / 2 = 21.5, and 2124
		// gives round(42.48) = 42, then 21.0.
		return (double)Math.round(value * 2.0 / 100.0) / 2.0;
	}

	private static String formatRoundedTemp(int value) {
		return formatNumber(roundToHalf(value));
	}

	/**
	 * A null, empty or non-numeric string makes Integer.parseInt throw NumberFormatException, so
	 * each of these returns 0.
	 */
	public static int parseIntOrZero(String value) {
		int result = 0;

		try {
			result = Integer.parseInt(value);
		} catch (NumberFormatException nfe) {
			result = 0;
		}

		return result;
	}

	public static String intToString(int time) {
		return Integer.toString(time);
	}

	public static String[] splitOnClosingParen(String value) {
		// Splits after every ')' that is preceded by an even number of backslashes (up to 32). The
		// lookbehind is zero-width, so each ')' stays on its piece: "a(1)b\\)c(2)" becomes "a(1)"
		// and "b\\)c(2)". Trailing empty pieces are dropped by String.split.
		return value.split("(?<=(?<!\\\\)(?:\\\\\\\\){0,16}\\))");
	}

	public static String[] splitByComma(String value) {
		return value.split(",");
	}

	public static String[] splitByColon(String value) {
		return value.split(":");
	}

	public static String[] splitParenArgs(String value) {
		String result = "";

		try {
			// Takes the text between the first '(' and the last ')'. Without '(' the start is 0.
			// Without ')', or with ')' before '(', substring throws, and the text stays empty and
			// splits into a single empty element.
			final int start = value.indexOf("(") + 1;
			final int end = value.lastIndexOf(")");

			result = value.substring(start, end);
		} catch (StringIndexOutOfBoundsException soobe) {}

		// The ';' is consumed unless an odd number of backslashes precedes it, so "a;b\\;c" yields
		// "a" and "b\\;c".
		return result.split("(?<=(?<!\\\\)(?:\\\\\\\\){0,16});");
	}

	public static int[] parseIntArray(String value) {
		String[] items = splitByColon(value);
		int[] results = new int[items.length];

		for (int i = 0; i < items.length; i++) {
			// "1:2:3" gives {1, 2, 3}. A non-numeric piece throws NumberFormatException to the
			// caller because nothing here catches it.
			results[i] = Integer.parseInt(items[i]);
		}

		return results;
	}

	public static String[] getAllModeNames(Context context) {
		String[] names =
				context.getResources().getStringArray(2130903046);
		String[] otherNames =
				context.getResources().getStringArray(2130903045);
		String[] allNames = new String[names.length + otherNames.length];

		// Entries of the first array come first, so index i < names.length refers to the first
		// resource array.
		System.arraycopy(names, 0, allNames, 0, names.length);
		System.arraycopy(otherNames, 0, allNames, names.length, otherNames.length);

		return allNames;
	}

	public static String getModeNameByIndex(Context context, String modeName) {
		int index = 1;

		try {
			index = Integer.parseInt(modeName);
		} catch (NumberFormatException nfe) {
			index = 1;
		}

		String fanMode;

		// modeName is a 1-based position that falls back to 1 when it is not numeric. Any position
		// outside the array, such as "0" or one past the end, throws IndexOutOfBoundsException and
		// yields the first entry, so "3" gives the third name.
		try {
			// adjust for zero-based array
			fanMode = Arrays.asList(context.getResources().getStringArray(2130903047))
					.get(index - 1);
		} catch (IndexOutOfBoundsException ioobe) {
			fanMode = Arrays.asList(context.getResources().getStringArray(2130903047))
					.get(0);
		}

		return fanMode;
	}

	public static String getModeIndex(Context context, String name) {
		List<String> modeNames =
				Arrays.asList(context.getResources().getStringArray(2130903047));

		int index = modeNames.indexOf(name); // -1 if not found
		index += 1; // adjust for zero-based array

		// Inverse of getModeNameByIndex: a name that is not found (-1 + 1 = 0) is mapped to "1",
		// the same as the first name.
		index = (index == 0) ? 1 : index;

		return String.valueOf(index);
	}

	public static String toTwelveHourTime(String militaryTime) {
		String time = "";

		if (militaryTime == null) {
			return "";
		}

		try {
			// Parses 24-hour text and reformats it with an AM/PM marker in Locale.US, so "13:05"
			// gives "1:05 PM". Null gives "", and unparsable text logs the exception and returns
			// "".
			SimpleDateFormat date = new SimpleDateFormat("H:mm", Locale.US);
			Date readableTime = date.parse(militaryTime);
			SimpleDateFormat readableDate = new SimpleDateFormat("h:mm a", Locale.US);
			time = readableDate.format(readableTime);
		} catch (ParseException pe) {
			pe.printStackTrace();
		}

		return time;
	}

	public static void showKeyboard(Context context, View v, EditText edittext) {
		InputMethodManager imm;

		// Focus is moved off v and onto the field before showSoftInput, because the input method
		// shows only for the view that holds focus.
		v.clearFocus();

		edittext.requestFocus();
		imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT);
	}

	public static void hideKeyboard(Activity activity) {
		InputMethodManager imm;
		imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

		// hideSoftInputFromWindow needs a window token, which is taken from the focused view, so
		// nothing happens when no view has focus.
		if (imm.isActive() && activity.getCurrentFocus() != null)
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
	}

	public static boolean isAppInBackground(Context context) {
		boolean inBackground = true;
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

		// Returns false as soon as any foreground process lists this package. The loop keeps
		// scanning after a match, but the result cannot turn back to true.
		for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
			if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				for (String packageName : processInfo.pkgList) {
					if (packageName.equals(context.getPackageName())) {
						inBackground = false;
					}
				}
			}
		}

		return inBackground;
	}

	public static Locale getUsLocale() {
		return Locale.US;
	}

	public static boolean hasDialer(Context context) {
		Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL);
		// True when at least one activity handles ACTION_DIAL as a default handler; no number is
		// dialled here.
		return context.getPackageManager().queryIntentActivities(phoneCallIntent,
				PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
	}

	public static int getLayoutForFlag(boolean flag) {
		if (flag)
			return 2130903053;
		else
			return 2130903054;
	}

	public static boolean isValidValue(String item) {
		// Null, "" and the literal "EMPTY" are all invalid.
		final boolean valid = !(TextUtils.equals(item, "EMPTY") || TextUtils.isEmpty(item));

		return valid;
	}

	public static String getAppVersion(Context context) {
		String version = "";

		try {
			// Returns "" when the package lookup fails.
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			version = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException nnfe) {
			nnfe.printStackTrace();
		}

		return version;
	}

	public static boolean isFahrenheitSelected(Context context, SharedPreferences defaultPreferences) {
		return getSavedMode(context, defaultPreferences).equals(context.getString(2131952303));
	}

	public static boolean isCelsiusSelected(Context context, SharedPreferences preferences) {
		return getSavedMode(context, preferences).equals(context.getString(2131952304));
	}

	public static String getSavedMode(Context context, SharedPreferences preferences) {
		// Preferences are read only while the cache is empty. Once the cache is filled, later
		// calls ignore the preferences argument, and the fallback is the string
		// isFahrenheitSelected checks.
		if (TextUtils.isEmpty(cachedSelection)) {
			cachedSelection = preferences.getString(AppConstants.PREF_PREFERRED_UNIT,
					context.getString(2131952303));
		}

		return cachedSelection;
	}

	public static void saveFahrenheitMode(Context context, SharedPreferences preferences) {
		cachedSelection = context.getString(2131952303);

		// The cache is set before the write, and apply writes asynchronously, so readers see the
		// new unit at once through the cache.
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(AppConstants.PREF_PREFERRED_UNIT, cachedSelection);
		editor.apply();
	}

	public static void saveCelsiusMode(Context context, SharedPreferences preferences) {
		cachedSelection = context.getString(2131952304);

		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(AppConstants.PREF_PREFERRED_UNIT, cachedSelection);
		editor.apply();
	}

	public static boolean isDifferentIgnoreCase(String value, String newValue) {
		boolean result = false;

		if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(newValue)) {
			// Either value null or empty gives false. A case-only difference such as "Fan" and
			// "fan" compares to 0, so it is also false.
			int comparison = value.compareToIgnoreCase(newValue);

			result = comparison < 0 || comparison > 0;
		}

		return result;
	}

	public static boolean isRestrictedMode() {
		return isRestrictedByDefault();
	}

	private static boolean isRestrictedByDefault() {
		return false;
	}
	
	public static ArrayList<String> getTemperatureLabels(Context context, SharedPreferences preferences) {
		ArrayList<String> items = new ArrayList<>();

		if (isCelsiusSelected(context, preferences)) {
			// The array is chosen by unit. getTemperatureValue indexes the same arrays, so a
			// label's position is the position to pass back there.
			for (int i : AppConstants.CODE_RANGE) {
				items.add(formatDegrees(i));
			}
		} else {
			for (int i : AppConstants.BATCH_CODES) {
				items.add(formatDegrees(i));
			}
		}

		return items;
	}

	public static ArrayList<String> getLengthLabels(Context context, SharedPreferences preferences) {
		return isCelsiusSelected(context, preferences) ? getDecimalTempLabels(context) : getIntegerTempLabels(context);
	}

	/**
	 * Both conversions add 0.5 before the int cast to round non-negative values: 305 / 30.48 =
	 * 10.006 gives 10, and 10 * 30.48 = 304.8 gives 305.
	 */
	public static int cmToFeet(int value) {
		return (int)(value / 30.48f + 0.5f);
	}

	public static int feetToCm(int value) {
		return (int)(value * 30.48f + 0.5f);
	}

	public static String getOnOffText(boolean on) {
		if (on) {
			return "ON";
		} else {
			return "OFF";
		}
	}

	public static boolean isOnState(String state) {
		return state.equals("ON");
	}

	public static String getDirectionName(boolean directionRev) {
		return directionRev ? "REV" : "FWD";
	}

	private static boolean hasValue(Thermostat connectedThermostat) {
		return connectedThermostat.getLinkedDeviceId() != null;
	}

	private static String findMatchingMode(DeviceGroup deviceGroup) {
		// The first thermostat that links to one of the group's devices wins. Its type id is
		// returned, and "" is returned when either list is null or nothing matches.
		final List<Thermostat> connectedThermostats = sessionManager.getThermostats().getItems();
		final List<CloudDevice> cloudDevices = sessionManager.getDevices().getDevices();

		if (connectedThermostats != null && cloudDevices != null) {
			for (int i = 0; i < connectedThermostats.size(); i++) {
				if (matchesAnyDevice(deviceGroup, connectedThermostats.get(i), cloudDevices)) {
					return connectedThermostats.get(i).getThermostatTypeId();
				}
			}
		}

		return "";
	}

	private static boolean hasDeviceOfType(DeviceGroup deviceGroup, String macAddress) {
		boolean result = false;

		for (int j = 0; j < deviceGroup.getDevices().size(); j++) {
			// Each group member is cast to DeviceClient, and its device id is compared with the
			// cloud device's MAC address.
			if (((DeviceClient) deviceGroup.getDevices().get(j)).getDeviceInfo().getDeviceId().equals(macAddress)) {
				result = true;
				break;
			}
		}

		return result;
	}

	private static boolean matchesAnyDevice(DeviceGroup deviceGroup,
											Thermostat thermostat, List<CloudDevice> cloudDevices) {
		boolean result = false;

		// A match needs two steps: the thermostat's linked id equals a cloud device's id, and that
		// cloud device's MAC equals the device id of one of the group's devices.
		for (int i = 0; i < cloudDevices.size(); i++) {
			// Match the thermostat against the cloud device
			if (hasValue(thermostat) && thermostat.getLinkedDeviceId().equals(cloudDevices.get(i).getId())) {

				// Then check whether the linked device belongs to the group
				if (hasDeviceOfType(deviceGroup, cloudDevices.get(i).getMacAddress())) {
					result = true;
					break;
				}
			}
		}

		return result;
	}

	public static String getSystemStatusText(Context context, DeviceGroup deviceGroup) {
		String result = "";

		if (deviceGroup != null) {
			final String temperatureSensor = findMatchingMode(deviceGroup);

			if (!TextUtils.isEmpty(temperatureSensor)) {
				// Two thermostat type ids each select their own string, and any other type id
				// selects a third string. getStatusLayoutRes and getStatusIconRes compare against
				// these same three strings.
				switch (temperatureSensor) {
					case "cdb84c3c-1b24-4872-99dd-ecefd58d8cb9":
						result = context.getString(2131951831);
						break;
					case "329ec0b2-c598-4ce5-8cf1-41efb0631e1a":
						result = context.getString(2131952456);
						break;
					default:
						result = context.getString(2131951883);
						break;
				}
			} else if (isFollowingThermostat(deviceGroup)) {
				result = context.getString(2131951883);
			}
		}

		return result;
	}

	public static String getPlanSummary(Context context, Routine plan) {
		final boolean[] days = plan.getWeekSchedule().getDayFlags();

		// The checks are exclusive because each fixes all seven flags, so the order only decides
		// which summary string is returned. Every other combination lists the day names.
		if (isWeekdaysOnly(days)) {
			return context.getString(2131952437);
		} else if (allDaysSelected(days)) {
			return context.getString(2131951844);
		} else if (isWeekendsOnly(days)) {
			return context.getString(2131952439);
		} else {
			return getSelectedDayNames(context, days);
		}
	}

	public static String getSelectedDayNames(Context context, boolean[] days) {
		String result = "";
		final String[] weekDays = context.getResources().getStringArray(2130903055);

		// Names of the set flags are joined by single spaces, so flags {T,F,T,F,F,F,F} give
		// names[0] + " " + names[2]. No set flag gives "".
		for (int i = 0; i <= 6; i++) {
			if(days[i]) {
				if (!TextUtils.isEmpty(result)) {
					result += " ";
				}

				result += weekDays[i];
			}
		}

		return result;
	}

	public static void tagNetworkStats() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// From API 26 on, traffic from sockets opened on this thread afterwards is counted
			// under this tag; earlier versions leave the thread untagged.
			TrafficStats.setThreadStatsTag(2991);
		}
	}

	public static boolean hasPreference(SharedPreferences preferences, String key) {
		return preferences.contains(key);
	}

	public static String deviceSummary(Context context, SmartDevice device) {
		// Uses getModeLabel, so a device type that getModeLabel does not list fills the first
		// argument with "".
		return context.getString(2131951899,
				HaikuUtils.getModeLabel(context, device.getDeviceType()), device.getDescription());
	}

	public static String getModeDescription(Context context, String mode, boolean lowerCase) {
		String description;

		// Switch cases need exact strings, so a type such as "FAN,HAIKU,CBE", which has no case
		// here, falls to the default description.
		switch (mode) {
			case MODE_SWITCH:
			case MODE_SWITCH_SENSE_ME:
				description = context.getString(2131952432);
				break;
			case MODE_LIGHT:
			case MODE_LIGHT_HAIKU:
				description = context.getString(2131951986);
				break;
			case MODE_FAN_BASIC:
			case MODE_FAN_LSERIES:
			case MODE_FAN_SENSEME:
			case MODE_FAN_HAIKU_HSERIES:
			default:
				description = context.getString(2131951860);
				break;
		}

		// toLowerCase uses the default locale.
		return lowerCase ? description.toLowerCase() : description;
	}

	public static String getModeLabel(Context context, String mode) {
		// Only six of the nine type constants have labels; "FAN", "SWITCH", "LIGHT" and unknown
		// types give "".
		switch (mode) {
			case MODE_FAN_LSERIES:
				return context.getString(2131951895);
			case MODE_FAN_HAIKU_CBE:
				return context.getString(2131951716);
			case MODE_FAN_SENSEME:
				return context.getString(2131951897);
			case MODE_FAN_HAIKU_HSERIES:
				return context.getString(2131951894);
			case MODE_LIGHT_HAIKU:
				return context.getString(2131951896);
			case MODE_SWITCH_SENSE_ME:
				return context.getString(2131951898);
			default:
				return "";
		}
	}

	public static void clearAccountData(SharedPreferences preferences) {
		// The session singleton is cleared first. The three account keys are then overwritten with
		// "" rather than removed, so hasPreference still reports them as present.
		SessionManager.getInstance().clear();

		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("HaikuAccountEmail", "");
		editor.putString("HaikuAccountPassword", "");
		editor.putString("HaikuAccountUserAccessToken", "");
		editor.apply();
	}

	public static void saveWhatsNew(SharedPreferences preferences, String version) {
		preferences.edit().putString("WhatsNew", version).apply();
	}

	public static String getWhatsNew(SharedPreferences preferences) {
		return preferences.getString("WhatsNew", "");
	}

	public static Object deepCopy(Object object) {
		Object copy = null;

		try {
			// Copies by serialising to memory and reading back, so every object in the graph must
			// be Serializable. Any failure prints the stack trace and returns null.
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(object);

			ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
			ObjectInputStream ois = new ObjectInputStream(bis);
			copy = ois.readObject();
		} catch(Exception e) {
			e.printStackTrace();
		}

		return copy;
	}

	public static int getModeIconRes(String mode) {
		// Unknown types share the fan icon.
		switch (mode) {
			case MODE_LIGHT:
			case MODE_LIGHT_HAIKU:
				return 2131231030;
			case MODE_FAN_BASIC:
			case MODE_FAN_LSERIES:
			case MODE_FAN_SENSEME:
			case MODE_FAN_HAIKU_HSERIES:
				return 2131230896;
			case MODE_SWITCH:
			case MODE_SWITCH_SENSE_ME:
				return 2131231141;
			default:
				return 2131230896;
		}
	}

	public static boolean isHighEndFan(DeviceClient device) {
		if (device == null) {
			return false;
		}

		// L-series devices count only when sleep is supported, while SenseME and HSERIES types
		// count by type alone.
		final boolean isSleepSupported = device.getDeviceInfo().isSleepSupported();
		final String mode = device.getDeviceInfo().getDeviceType();

		// These are substring checks on the device type, so any type containing "HSERIES"
		// counts.
		return (mode.contains(HaikuUtils.MODE_FAN_SENSEME)
				|| mode.contains("HSERIES"))
				|| (device.getDeviceInfo().isLSeries() && isSleepSupported);
	}

	public static int parseDurationMillis(Context context, String input) {
		// Tokens are read as number-unit pairs split on single spaces: "1 hour 30 minutes" gives
		// 3600000 + 1800000 = 5400000 ms. Fewer than two tokens gives 0.
		String[] lengthNumber = input.split(" ");

		if (lengthNumber.length < 2) {
			return 0;
		}

		int result = 0;

		for (int i = 0; i < lengthNumber.length; i += 2) {
			// A trailing number without a unit is ignored.
			if (lengthNumber.length - 1 < i + 1) {
				break;
			}

			result += parseUnitDuration(context, lengthNumber[i], lengthNumber[i + 1]);
		}

		return result;
	}

	public static int parseUnitDuration(Context context, String number, String unit) {
		int modifier = 0;

		// The minute unit strings (60000 ms) are tested before the hour unit strings (3600000 ms)
		// by substring, so "hour," with a trailing comma from formatDuration still matches. An
		// unknown unit gives modifier 0, so the pair adds 0.
		if (unit.contains(context.getResources().getString(2131952055)) ||
				unit.contains(context.getResources().getString(2131952050))) {

			modifier = 60000;
		} else if (unit.contains(context.getResources().getString(2131951947)) ||
				unit.contains(context.getResources().getString(2131951946))) {

			modifier = 3600000;
		}

		int result = 0;
		int temp = parseIntOrZero(number);
		result = temp * modifier;

		return result;
	}

	public static String formatDuration(Context context, int duration) {
		Resources resources = context.getResources();

		// Seconds are discarded: 5400000 ms gives 1 hour and 30 minutes, which becomes "1 <hour>,
		// 30 <minutes>". The singular or plural unit is chosen by value, using the strings
		// parseUnitDuration recognises.
		int hours = duration / (1000 * 60 * 60);
		int minutes = (duration / (1000 * 60)) % 60;

		// Anything under one minute, 0 included, gets a separate string instead of an empty
		// result.
		if (hours == 0 && minutes == 0)
			return resources.getString(2131951951);

		StringBuilder result = new StringBuilder();

		if (hours > 0) {
			result.append(hours);
			result.append(" ");

			if (hours > 1) {
				result.append(resources.getString(2131951947));
			} else {
				result.append(resources.getString(2131951946));
			}

			if (minutes > 0) {
				result.append(", ");
			}
		}

		if (minutes > 0) {
			result.append(minutes);
			result.append(" ");

			if (minutes > 1) {
				result.append(resources.getString(2131952055));
			} else {
				result.append(resources.getString(2131952050));
			}
		}

		return result.toString();
	}

	public static List<String> formatDurations(Context context, Integer[] durations) {
		List<String> labels = new ArrayList<>();

		for (int i = 0; i < durations.length; i++) {
			labels.add(formatDuration(context, durations[i].intValue()));
		}

		return labels;
	}

	/**
	 * Position 0 holds a string resource instead of "0", so positions 1 to 6 match their numbers.
	 * getZeroToFifteenList follows the same rule.
	 */
	public static ArrayList<String> getZeroToSixList(Context context) {
		ArrayList<String> choices = new ArrayList<>();

		for (int i = 0; i <= 6; i++) {
			if (i == 0) {
				choices.add(context.getString(2131952163));
			} else {
				choices.add(String.valueOf(i));
			}
		}

		return choices;
	}

	public static ArrayList<String> getOneToSixList(Context context) {
		ArrayList<String> choices = new ArrayList<>();

		for (int i = 1; i < 7; i++) {
			choices.add(String.valueOf(i));
		}

		return choices;
	}

	public static ArrayList<String> getOneToFifteenList() {
		ArrayList<String> choices = new ArrayList<>();

		for (int i = 1; i < 16; i++) {
			choices.add(String.valueOf(i));
		}

		return choices;
	}

	public static ArrayList<String> getZeroToFifteenList(Context context) {
		ArrayList<String> choices = new ArrayList<>();

		for (int i = 0; i < 16; i++) {
			if (i == 0) {
				choices.add(context.getString(2131952163));
			} else {
				choices.add(String.valueOf(i));
			}
		}

		return choices;
	}

	public static ArrayList<String> getTwoToSevenList(Context context) {
		ArrayList<String> choices = new ArrayList<>();

		for (int i = 2; i <= 7; i++) {
			choices.add(String.valueOf(i));
		}

		return choices;
	}

	public static ArrayList<String> getTwoToSixteenList() {
		ArrayList<String> choices = new ArrayList<>();

		for (int i = 2; i <= 16; i++) {
			choices.add(String.valueOf(i));
		}

		return choices;
	}

	/**
	 * The last position, value 16, holds a string resource instead of the number; getDayLabelsWeek
	 * does the same at 7.
	 */
	public static ArrayList<String> getSixteenLabels(Context context) {
		ArrayList<String> labels = new ArrayList<>();

		for (int i = 1; i <= 16; i++) {
			if (i == 16) {
				labels.add(context.getString(2131952162));
			} else {
				labels.add(String.valueOf(i));
			}
		}

		return labels;
	}

	public static ArrayList<String> getDayLabelsWeek(Context context) {
		ArrayList<String> labels = new ArrayList<>();

		for (int i = 1; i <= 7; i++) {
			if (i == 7) {
				labels.add(context.getString(2131952162));
			} else {
				labels.add(String.valueOf(i));
			}
		}

		return labels;
	}

	/**
	 * Position p in getTwoToSevenList and getTwoToSixteenList holds the value addTwo(p).
	 */
	public static int addTwo(int val) {
		return val + 2;
	}

	public static int addOne(int val) {
		return val + 1;
	}

	public static String getServiceAttribute(NsdServiceInfo serviceInfo, String key, String defaultValue) {
		try {
			// Map.getOrDefault needs API 24. A missing key decodes the default's own bytes. An
			// empty value gives "", which falls back to the default, and any exception, such as a
			// key whose value is null, also returns the default.
			byte[] serviceAttribute = serviceInfo.getAttributes()
					.getOrDefault(key, defaultValue.getBytes());

			final String auth = new String(serviceAttribute);

			return TextUtils.isEmpty(auth) ? defaultValue : auth;
		} catch (Exception e) {
			return defaultValue;
		}
	}

	public static void openAppStore(Context context) {
		String packageName = context.getPackageName();

		if (isTestBuild()) {
			packageName = "org.example.fanapp";
		}

		// Tries the market: scheme first. If no activity handles it, the catch opens the store's
		// web page for the same package instead.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse("market://details?id=" + packageName));
			context.startActivity(intent);
		} catch (ActivityNotFoundException anfe) {
			String playString = "https://play.google.com/store/apps/details?id=" + packageName;
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playString));

			context.startActivity(intent);
		}
	}

	public static void openUrl(Context context, String url) {
		final Uri uri = Uri.parse(url);
		final Intent intent = new Intent(Intent.ACTION_VIEW);

		intent.setData(uri);
		// FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context.
		// ActivityNotFoundException is not caught here.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	private static void applyClickSpans(SpannableStringBuilder spBuilder,
										int substringStart,
										int substringEnd,
										String spanText,
										ClickableSpan[] spans,
										String[] matches) {

		// Attaches every span whose paired entry in matches equals the text, so matches needs at
		// least spans.length entries. Duplicate entries attach several spans, and text with no
		// entry keeps no span.
		for (int i = 0; i <= spans.length - 1; i++) {
			if (spanText.equals(matches[i])) {
				// The builder still holds both tildes here, so +1 and -1 cover only the inner
				// text; the span then moves with the text when the tildes are deleted.
				spBuilder.setSpan(spans[i], substringStart + 1, substringEnd - 1, 0);
			}
		}
	}

	public static SpannableStringBuilder applyLinkSpans(String fullText, ClickableSpan[] spans, String[] matches) {
		final String patternTildeSeparated = "~(.*?)~";
		final int startCorrection = 1;
		final int endStartCorrection = 2;
		final int endEndCorrection = 1;

		Pattern pattern = Pattern.compile(patternTildeSeparated);

		SpannableStringBuilder spBuilder = new SpannableStringBuilder(fullText);
		if(null != pattern) {
			Matcher matcher = pattern.matcher(fullText);

			// Each handled match removes two tildes, shifting later positions in the builder
			int corrections = 0;

			while (matcher.find()) {
				// matcher positions refer to fullText, while the builder has lost two tildes per
				// earlier match. For "Read ~Terms~ and ~Privacy~." the second match is 17..26 in
				// fullText but 15..24 in the builder.
				final int start = matcher.start() - corrections * 2;
				final int end = matcher.end() - corrections * 2;
				final int substringStart = start;
				final int substringEnd = end;

				// Read from fullText using unshifted matcher positions, which strip one tilde from
				// each end.
				final String stringBetweenTildes =
						fullText.substring(matcher.start() + startCorrection, matcher.end() - startCorrection);

				applyClickSpans(spBuilder, substringStart, substringEnd, stringBetweenTildes, spans, matches);

				// remove the surrounding tildes
				spBuilder.delete(start, start + endEndCorrection);
				// After the first delete the closing tilde has moved left by one, to end - 2: 11 -
				// 1 = 10 for the first match above.
				spBuilder.delete(end - endStartCorrection, end - endEndCorrection);

				corrections++;
			}
		}

		return spBuilder;
	}

	public static boolean isEnabledFor(CloudDevice cloudDevice, DeviceClient deviceClient) {
		if (!HaikuUtils.hasValidConfig(cloudDevice)) {
			return false;
		}

		// Use the explicit setting when one is present
		if (cloudDevice.getSettings().getHasSensorData() != null) {
			return cloudDevice.getSettings().hasSensorData();
		}

		// Otherwise decide by the device model
		return HaikuUtils.isHighEndFan(deviceClient);
	}

	public static boolean hasValidConfig(CloudDevice cloudDevice) {
		if (cloudDevice == null) {
			return false;
		}

		if (cloudDevice.getDeviceType() == null) {
			return false;
		}

		if (cloudDevice.getDeviceType().getId() == null) {
			return false;
		}

		final int accessLevel = cloudDevice.getDeviceType().getId();

		// Only device type ids 3 to 7 inclusive are accepted; null objects along the way give
		// false.
		return accessLevel == 3 ||
				accessLevel == 4 ||
				accessLevel == 5 ||
				accessLevel == 6 ||
				accessLevel == 7;
	}

	public static void disableView(View view) {
		view.setClickable(false);
		view.setFocusable(false);
		// Removing the background also drops any pressed-state drawable the view had.
		view.setBackground(null);
	}

	public static String escapeSpecialChars(String value) {
		// Each special character gets a backslash, so "a;b" becomes "a\\;b", which splitParenArgs
		// then keeps whole.
		char[] items = value.toCharArray();
		String result = "";

		for (int i = 0; i < items.length; i++) {
			result += escapeChar(items[i]);
		}

		return result;
	}

	public static String escapeChar(char item) {
		String result = "";
		// The set covers the delimiters that the split helpers and the surrounding format treat
		// specially, plus the backslash itself, so escaped text unescapes back exactly.
		char[] escapedChars = new char[]{'<', '>', ';', '(', ')', '+', ',', '\\'};

		result += item;

		for (int i = 0; i < escapedChars.length; i++) {
			if (item == escapedChars[i]) {
				result = "";
				result += '\\';
				result += item;

				break;
			}
		}

		return result;
	}

	public static String unescapeSpecialChars(String value) {
		char[] items = value.toCharArray();
		String result = "";

		for (int i = 0; i < items.length; i++) {
			// A backslash is dropped and the next character is kept literally, so "a\\\\b" gives
			// "a\\b" and "a\\;b" gives "a;b".
			if (items[i] == '\\') {
				result += items[i + 1];

				// Skip escaped value
				i++;
			} else {
				result += items[i];
			}
		}

		return result;
	}

	/**
	 * Only devices whose names contain name take part. If one has deviceSerial, its current name
	 * is returned at once. Without an exact match, name is returned unchanged even when "Fan 2"
	 * exists. With one, numbering starts at "name 2" and climbs past the taken names.
	 */
	public static String makeUniqueName(String name, String deviceSerial, List<SmartDevice> devices) {
		List<String> existingNames = new ArrayList<>();
		String newName = name;

		boolean hasMatchingName = false;
		boolean duplicateFound = false;

		for (SmartDevice value : devices) {
			final String stripped = value.getStatusController().getName();

			if (stripped.contains(name)) {
				if (TextUtils.equals(deviceSerial, value.getDeviceId())) {
					hasMatchingName = false;
					newName = stripped;
					break;
				} else {
					existingNames.add(stripped);
				}

				// The exact name is dropped from existingNames so that only numbered variants
				// remain to test. For devices "Fan" and "Fan 2", "Fan 2" is still taken and the
				// loop below returns "Fan 3".
				if (TextUtils.equals(stripped, name)) {
					hasMatchingName = true;
					existingNames.remove(stripped);
					newName = String.format("%s %d", name, 2);
				}
			}
		}

		int i = 3;
		duplicateFound = hasMatchingName;

		// Each taken candidate is removed before the next one is tried, and the loop stops at the
		// first name not in the list, whatever order the devices came in.
		while (duplicateFound) {
			if (existingNames.contains(newName)) {
				existingNames.remove(newName);
				newName = String.format("%s %d", name, i);
				duplicateFound = true;
				i++;
			} else {
				duplicateFound = false;
			}
		}

		return newName;
	}

	public static ArrayList<String> getIntegerTempLabels(Context context) {
		ArrayList<String> items = new ArrayList<>();

		for (int i = 0; i < AppConstants.ANDROID_VERSION_CODES.length; i++) {
			items.add(String.format("%d%s", AppConstants.ANDROID_VERSION_CODES[i],
					context.getString(2131951900)));
		}

		return items;
	}

	public static ArrayList<String> getDecimalTempLabels(Context context) {
		ArrayList<String> items = new ArrayList<>();

		for (int i = 0; i < AppConstants.SCALE_FACTORS.length; i++) {
			// An entry exactly equal to 2.13 is labelled "2". Other entries go through
			// formatNumber, so 3.0 shows "3" and 2.5 shows "2.5".
			if (AppConstants.SCALE_FACTORS[i] == 2.13) {
				items.add(String.format("%s%s", formatNumber(2.0),
						context.getString(2131951994)));
			} else {
				items.add(String.format("%s%s", formatNumber(AppConstants.SCALE_FACTORS[i]),
						context.getString(2131951994)));
			}
		}

		return items;
	}

	public static String getModeFromLabel(Context context, String value) {
		// Inverse of getStateLabel: any label not matched, the follow-thermostat label included,
		// returns "FOLLOWTSTAT", so all four labels round-trip.
		if (value.equals(context.getResources().getString(2131952343))) {
			return "COOLING";
		}

		if (value.equals(context.getResources().getString(2131952345))) {
			return "HEATING";
		}

		if (value.equals(context.getResources().getString(2131952169))) {
			return "OFF";
		}

		return "FOLLOWTSTAT";
	}

	public static String getStateLabel(Context context, String mode) {
		// An unknown mode shows the OFF label, which getModeFromLabel maps back to "OFF" rather
		// than the unknown value.
		switch(mode) {
			case "COOLING":
				return context.getResources().getString(2131952343);
			case "HEATING":
				return context.getResources().getString(2131952345);
			case "OFF":
				return context.getResources().getString(2131952169);
			case "FOLLOWTSTAT":
				return context.getResources().getString(2131951883);
			default:
				return context.getResources().getString(2131952169);
		}
	}

	public static String getAirQualityLabel(Context context, int airQuality) {
		String airQualityLabel = context.getString(2131951911);

		// Values 1 to 20 and 0 have their own labels; negative values and anything above 20, such
		// as 35, keep the default. getAirQualityColor uses the same ranges.
		if (airQuality >= 1 &&
				airQuality <= 20) {
			airQualityLabel = context.getString(2131952180);
		} else if (airQuality == 0) {
			airQualityLabel = context.getString(2131952225);
		}

		return airQualityLabel;
	}

	public static int getAirQualityColor(int airQuality) {
		int airQualityColor = 2131099783;

		if (airQuality >= 1 &&
				airQuality <= 20) {
			airQualityColor = 2131100498;
		} else if (airQuality == 0) {
			airQualityColor = 2131100493;
		}

		return airQualityColor;
	}

	public static void openCustomTab(Activity context, String url) {
		CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();

		intentBuilder.build().launchUrl(context, Uri.parse(url));
	}

	public static void tintIconByState(Context context, Drawable icon, boolean isOn) {
		if (isOn) {
			tintDrawable(context, icon, 2131099778);
		} else {
			tintDrawable(context, icon, 2131099800);
		}
	}

	public static void tintDrawable(Context context, Drawable drawable, int color) {
		// mutate gives this drawable its own state, so the tint does not spread to other drawables
		// loaded from the same resource. A null drawable or context is ignored.
		if (drawable != null && context != null) {
			DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(),
					ContextCompat.getColor(context, color));
		}
	}

	public static int getStatusLayoutRes(Context context, boolean showMetrics, String state) {
		int layoutId = 2130903051;

		// Without metrics the first layout is used whatever the state. With metrics, the three
		// strings from getSystemStatusText pick their own layouts, and any other state keeps the
		// metrics default.
		if (showMetrics) {
			layoutId = 2130903048;

			if (state.equals(context.getResources().getString(2131952456))) {
				layoutId = 2130903052;
			} else if (state.equals(context.getResources().getString(2131951831))) {
				layoutId = 2130903049;
			} else if (state.equals(context.getResources().getString(2131951883))) {
				layoutId = 2130903050;
			}
		}

		return layoutId;
	}

	public static int getStatusIconRes(Context context, String state) {
		int iconId = 2130903040;

		// The same three status strings pick icons, with a default for anything else.
		if (state.equals(context.getResources().getString(2131952456))) {
			iconId = 2130903043;
		} else if (state.equals(context.getResources().getString(2131951831))) {
			iconId = 2130903041;
		} else if (state.equals(context.getResources().getString(2131951883))) {
			iconId = 2130903042;
		}

		return iconId;
	}

	public static int getIconForMode(int mode) {
		switch (mode) {
			case 4:
				return 2131231010;
			case 6:
				return 2131230962;
			default:
				return 2131230943;
		}
	}

	public static int getSystemIconRes(String serialNumber) {
		// Tests the same thermostat type id as the first case in getSystemStatusText; every other
		// id, including "", gets the other icon.
		if (serialNumber.equals("cdb84c3c-1b24-4872-99dd-ecefd58d8cb9")) {
			return 2131230940;
		}

		return 2131230984;
	}

	/**
	 * Device types are comma-joined tokens. The switch statements match them exactly, while
	 * isHighEndFan tests substrings.
	 */
	private static final String MODE_FAN_BASIC = "FAN";
	private static final String MODE_FAN_LSERIES = "FAN,LSERIES";
	private static final String MODE_FAN_SENSEME = "FAN,HAIKU,SENSEME";
	private static final String MODE_FAN_HAIKU_HSERIES = "FAN,HAIKU,HSERIES";
	private static final String MODE_FAN_HAIKU_CBE = "FAN,HAIKU,CBE";

	private static final String MODE_SWITCH = "SWITCH";
	private static final String MODE_SWITCH_SENSE_ME = "SWITCH,SENSEME";

	private static final String MODE_LIGHT = "LIGHT";
	private static final String MODE_LIGHT_HAIKU = "LIGHT,HAIKU";

	public static void setInputError(TextInputLayout layout, boolean hasError, String errorText) {
		// Only touch the layout when the error state or its text changes
		if (hasError != layout.isErrorEnabled() ||
				!errorText.equals(layout.getError())) {
			layout.setErrorEnabled(hasError);
			layout.setError(errorText);
		}
	}

	public static int getTemperatureValue(Context context,
										  SharedPreferences preferences,
										  int currentPosition) {

		// currentPosition must be a valid index into the array for the current unit, the same
		// array getTemperatureLabels used.
		return isCelsiusSelected(context, preferences) ?
				AppConstants.CODE_RANGE[currentPosition] : AppConstants.BATCH_CODES[currentPosition];
	}

	public static String getFirmwareSuffix(String firmwareVersion) {
		String result;

		// The input is upper-cased, so "fw000005" gives "FW000005-GEN3". Only these four values
		// map, and anything else gives "".
		switch (firmwareVersion.toUpperCase()) {
			case "FW000004":
				result = "FW000004-GEN3";
				break;
			case "FW000005":
				result = "FW000005-GEN3";
				break;
			case "FW000006":
				result = "FW000006-GEN3";
				break;
			case "FW000007":
				result = "FW000007-GEN3";
				break;
			default:
				result = "";
				break;
		}

		return result;
	}
}
