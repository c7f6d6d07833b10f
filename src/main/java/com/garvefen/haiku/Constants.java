/*
 * Gathers the fixed values the rest of the app reads by name: the characters and tokens used to
 * build and match device command and reply text, request and result codes for screens, length and
 * range limits for input checks, unit conversion factors, and the arrays that list choices for
 * pickers. Most fields are static final primitives or Strings set by constant expressions, so the
 * compiler copies their values into every class that uses them, and changing one means rebuilding
 * those classes. A few fields are not final and act as shared, changeable state for the whole
 * process. The arrays are built once at class load in the order they are written.
 */
package com.garvefen.haiku;

import java.util.Arrays;

public class Constants {

    /**
     * The char literal '\\' is a single backslash. The semicolon and comma match the separators
     * inside the literal strings below: DEVICE_ERROR_PARSE splits at ';' into ERROR and PARSE, and
     * DEVICE_ID_SENSEME splits at ',' into three type tokens.
     */
    public static final char BACKSLASH_CHARACTER = '\\';
    public static final char CLOSE_PARENS_CHARACTER = ')';
    public static final char COMMA_CHARACTER = ',';
    public static final char GREATER_THAN_CHARACTER = '>';
    public static final char LESS_THAN_CHARACTER = '<';
    public static final char OPEN_PARENS_CHARACTER = '(';
    public static final char PLUS_CHARACTER = '+';
    public static final char SEMICOLON_CHARACTER = ';';

    public static final String ACCESS_POINT_NULL_PASSWORD = "AccessPointNoPassword";
    /**
     * These bounds equal PASSWORD_MINIMUM_LENGTH and PASSWORD_MAXIMUM_LENGTH. The two pairs are
     * separate constants, so both must change together or the two checks will disagree. The 8 to
     * 63 range is the length range of a WPA passphrase.
     */
    public static final int ACCESS_POINT_MINIMUM_PASSWORD_LENGTH = 8;
    public static final int ACCESS_POINT_MAXIMUM_PASSWORD_LENGTH = 63;

    /**
     * The value 2 is also used by ACTIVITY_RESULT_ACCOUNT_ACTIVATION. If both are handled by the
     * same result callback, they cannot be told apart.
     */
    public static final int CONNECT_DEVICE = 2;
    public static final int SEEKBAR_OFFSET = 1;
    /**
     * This value differs from ON_BACK_PRESSED_EXIT (-1) and ON_BACK_PRESSED_PREVIOUS_FRAGMENT (1),
     * so a caller can return it as a third outcome.
     */
    public static final int ON_BACK_PRESS_IGNORE = 71828;

    /**
     * A minimum of 1 means an empty name (length 0) fails and a one-character name passes.
     * FIELD_REQUIRED_MINIMUM_LENGTH applies the same rule to any required field. A maximum of 32
     * matches the longest 802.11 network name.
     */
    public static final int SSID_MINIMUM_LENGTH = 1;
    public static final int SSID_MAXIMUM_LENGTH = 32;
    public static final int FIELD_REQUIRED_MINIMUM_LENGTH = 1;
    public static final int PASSWORD_MINIMUM_LENGTH = 8;
    public static final int PASSWORD_MAXIMUM_LENGTH = 63;
    /**
     * The device-name limit is one below the room-name limit (31 against 32), so the two values
     * are not interchangeable.
     */
    public static final int DEVICE_NAME_MAXIMUM_LENGTH = 31;
    public static final int ROOM_NAME_MAXIMUM_LENGTH = 32;
    public static final String HAIKU_PRIVATE_NETWORK_PASSWORD = "YOUR_PRIVATE_NETWORK_PASSWORD";
    public static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 14159;

    /**
     * HOME shares the value 0 with ACTIVITY_RESULT_SIGN_IN_OR_CREATE, and ACCOUNT_LOGIN shares 4
     * with ACTIVITY_RESULT_MIGRATION. Only codes handled in separate places can safely overlap.
     */
    public static final int HOME = 0;
    public static final int ACCOUNT_LOGIN = 4;

    public static final String LAST_KNOWN_GOOD_NETWORK_NAME = "LastKnownGoodNetworkName";
    public static final String LAST_KNOWN_GOOD_NETWORK_PASSWORD = "LastKnownGoodNetworkPassword";

    /**
     * Each error reply is a whole message whose two tokens are joined by SEMICOLON_CHARACTER. A
     * full-string comparison matches only this exact text, with no trailing separator or spaces.
     */
    public static final String DEVICE_ERROR_PARSE = "ERROR;PARSE";
    public static final String DEVICE_ERROR_BAD_COMMAND = "ERROR;BADCMD";

    public static final String DEVICE_CONNECTED = "Connected";

    /**
     * These argument tokens are compared as exact, case-sensitive text.
     */
    public static final String ARGUMENT_ACTUAL = "ACTUAL";
    public static final String ARGUMENT_EMPTY = "EMPTY";
    /**
     * Some tokens contain a space (NOT PRESENT here, and later NO COLOR and MAX EVENTS). Splitting
     * a message on spaces instead of SEMICOLON_CHARACTER would cut them into two tokens.
     */
    public static final String ARGUMENT_NOT_PRESENT = "NOT PRESENT";
    public static final String ARGUMENT_PRESENT = "PRESENT";
    public static final String ARGUMENT_ON = "ON";
    public static final String ARGUMENT_OFF = "OFF";
    public static final String ARGUMENT_SENSOR_1 = "1";
    public static final String ARGUMENT_SENSOR_2 = "2";
    public static final String ARGUMENT_GET = "GET";
    public static final String ARGUMENT_SET = "SET";
    public static final String ARGUMENT_LIST = "LIST";
    public static final String ARGUMENT_ADJUST = "ADJUST";
    public static final String ARGUMENT_CLEAR = "CLEAR";
    public static final String ARGUMENT_NONE = "NONE";

    public static final String ARGUMENT_INDEX = "INDEX";
    public static final String ARGUMENT_COLOR = "COLOR";
    public static final String ARGUMENT_NO_COLOR = "NO COLOR";
    public static final String ARGUMENT_LEDS = "LEDS";

    /**
     * Several argument values repeat command or type values: RESET, TIMEOUT, LIST and HEIGHT also
     * appear as COMMAND_ values, and SCHEDULE as DEVICE_TYPE_SCHEDULE. Only a token's position in
     * the message tells these apart.
     */
    public static final String ARGUMENT_RESET = "RESET";
    public static final String ARGUMENT_SCHEDULE = "SCHEDULE";
    public static final String ARGUMENT_LASTINDEX = "LASTINDEX";
    public static final String ARGUMENT_TIMEOUT = "TIMEOUT";
    public static final String ARGUMENT_CANCEL = "CANCEL";
    public static final String ARGUMENT_PROGRESS = "PROGRESS";
    public static final String ARGUMENT_SENSORS = "SENSORS";
    public static final String ARGUMENT_MISC = "MISC";
    public static final String ARGUMENT_IR = "IR";
    public static final String ARGUMENT_STATUS = "STATUS";
    public static final String ARGUMENT_USAGE = "USAGE";
    public static final String ARGUMENT_VALUE = "VALUE";
    public static final String ARGUMENT_RAW = "RAW";
    public static final String ARGUMENT_TYPE = "TYPE";
    public static final String ARGUMENT_NUM = "NUM";
    public static final String ARGUMENT_CONFIGURE = "CONFIGURE";
    public static final String ARGUMENT_MAX_EVENTS = "MAX EVENTS";
    public static final String ARGUMENT_PRODUCTION = "PRODUCTION";
    public static final String ARGUMENT_STAGING = "STAGING";
    public static final String ARGUMENT_DEVELOPMENT = "DEVELOPMENT";
    public static final String ARGUMENT_TEST = "TEST";
    public static final String ARGUMENT_MODE = "MODE";
    public static final String ARGUMENT_ALC = "ALC";
    public static final String ARGUMENT_CAL = "CAL";
    public static final String ARGUMENT_HEATING = "HEATING";
    public static final String ARGUMENT_COOLING = "COOLING";
    public static final String ARGUMENT_SCALE = "SCALE";
    public static final String ARGUMENT_TEMP = "TEMP";
    public static final String ARGUMENT_MANUAL = "MANUAL";
    public static final String ARGUMENT_ZONE = "ZONE";
    public static final String ARGUMENT_LIGHTCOLOR = "LIGHTCOLOR";
    public static final String ARGUMENT_LIGHTLEVEL = "LIGHTLEVEL";
    public static final String ARGUMENT_FOLLOWTSTAT = "FOLLOWTSTAT";
    public static final String ARGUMENT_FANSPEED = "FANSPEED";
    public static final String ARGUMENT_CAP = "CAP";
    public static final String ARGUMENT_HEIGHT = "HEIGHT";
    public static final String ARGUMENT_LAST_ACTIVITY = "LASTACTIVITY";
    public static final String ARGUMENT_GETLOCAL = "GETLOCAL";

    /**
     * This field is typed as CharSequence, not String. It can be passed straight to
     * String.contains, but code that needs a String must call toString() on it.
     */
    public static final CharSequence EXCEPTION_NETWORK_PERMISSION_DENIED = "EPERM";

    /**
     * The Unicode escape is the degree sign, written as an escape so the source file stays plain
     * ASCII.
     */
    public static final String DEGREE_SYMBOL = "\u00B0";
    public static final String FIRST_TIME_SETUP_COMPLETE = "BAF_APP_PRESENTATION_COMPLETION_STATUS";

    public static final String INTRO_PURPOSE_KEY = "IntroPurpose";
    public static final String MAIN_PURPOSE_KEY = "MainPurpose";

    public static final String INTRO_PURPOSE_MIGRATION = "Migration";
    public static final String INTRO_PURPOSE_ONBOARDING = "Onboarding";
    public static final String INTRO_PURPOSE_SIGN_IN_OR_CREATE_ACCOUNT = "SignInOrCreateAccount";
    public static final String INTRO_PURPOSE_TRYING_TO_CONNECT = "TryingToConnect";
    public static final String INTRO_PURPOSE_WHATS_NEW = "WhatsNew";
    public static final String INTRO_PURPOSE_ACCOUNT_ACTIVATION = "AccountActivation";
    public static final String MAIN_PURPOSE_ACCOUNT_INFO = "AccountInformation";
    public static final String MAIN_PURPOSE_HOME = "Home";

    /**
     * The result codes 0 to 4 and CONNECT_DEVICE_INTRO (5) are all different from each other. Any
     * new code added to this set needs an unused value.
     */
    public static final int ACTIVITY_RESULT_SIGN_IN_OR_CREATE = 0;
    public static final int ACTIVITY_RESULT_ONBOARDING = 1;
    public static final int ACTIVITY_RESULT_ACCOUNT_ACTIVATION = 2;
    public static final int ACTIVITY_RESULT_TRYING_TO_CONNECT = 3;
    public static final int ACTIVITY_RESULT_MIGRATION = 4;
    public static final int CONNECT_DEVICE_INTRO = 5;

    public static final String DESTINATION_ALL = "ALL";
    public static final String COMMAND_INDICATORS = "INDICATORS";
    public static final String COMMAND_PORT = "PORT";
    public static final String COMMAND_NAME = "NAME";
    /**
     * COMMAND_MOTION and COMMAND_AUTO have the same text. A reply that carries this token cannot
     * show which of the two constants was used to send it.
     */
    public static final String COMMAND_MOTION = "AUTO";
    /**
     * The command text is shorter than the constant name (SPD, and later PWR), so search for uses
     * by constant name rather than by the text.
     */
    public static final String COMMAND_SPEED = "SPD";
    public static final String COMMAND_LEVEL = "LEVEL";
    public static final String COMMAND_BEEPER = "BEEPER";
    public static final String COMMAND_WHOOSH = "WHOOSH";
    public static final String COMMAND_AUTOFORCEON = "AUTOFORCEON";
    public static final String COMMAND_BOOKENDS = "BOOKENDS";
    public static final String COMMAND_LOCKOUT = "LOCKOUT";
    public static final String COMMAND_REMOVE = "REMOVE";
    public static final String COMMAND_PARAMS = "PARAMS";
    public static final String COMMAND_TIMEOUT = "TIMEOUT";
    public static final String COMMAND_SILENT = "SILENT";
    public static final String COMMAND_COLOR = "COLOR";
    public static final String COMMAND_ID = "ID";
    public static final String COMMAND_REV = "REV";
    public static final String COMMAND_TOKEN = "TOKEN";
    public static final String COMMAND_POWER = "PWR";
    public static final String COMMAND_TIMER = "TIMER";
    public static final String COMMAND_IDEAL_TEMPERATURE= "IDEALTEMP";
    public static final String COMMAND_AUTO = "AUTO";
    public static final String COMMAND_MIN_SPEED = "MINSPEED";
    public static final String COMMAND_MAX_SPEED = "MAXSPEED";
    public static final String COMMAND_ZERO_TEMP = "ZEROTEMP";
    public static final String COMMAND_ROOM = "ROOM";
    public static final String COMMAND_TRANSITION = "TRANSITION";
    public static final String COMMAND_VALUE = "VALUE";

    /**
     * Speeds run from DEFAULT_MIN_SPEED 0 to DEFAULT_MAX_SPEED 7, so there are eight steps, and
     * the default sits at the bottom of the range.
     */
    public static final int DEFAULT_MAX_SPEED = 7;
    public static final int DEFAULT_MIN_SPEED = 0;
    public static final int DEFAULT_SPEED = 0;
    /**
     * Light levels start at 1 rather than 0, which gives sixteen steps from 1 to 16.
     */
    public static final int DEFAULT_MIN_LIGHT_LEVEL = 1;
    public static final int DEFAULT_MAX_LIGHT_LEVEL = 16;

    /**
     * Color temperatures are in kelvin. For example, 2700 lies (2700 - 2200) / 2800, or about
     * 0.18, of the way along this span.
     */
    public static final int LIGHT_COLOR_TEMPERATURE_MIN = 2200;
    public static final int LIGHT_COLOR_TEMPERATURE_MAX = 5000;
    /**
     * The difference is itself a constant expression, 5000 - 2200 = 2800, so it updates
     * automatically if either end changes.
     */
    public static final int LIGHT_COLOR_TEMPERATURE_DIFF = (LIGHT_COLOR_TEMPERATURE_MAX - LIGHT_COLOR_TEMPERATURE_MIN );

    /**
     * Integer division by 100 reduces the 2200 to 5000 kelvin span to 22 to 50. For example, 2750
     * becomes 27, because integer division drops the remainder.
     */
    public static final int COARSE_KELVIN_DIVISOR = 100;

    /**
     * The Fahrenheit and Celsius sets describe nearly the same span. 72°F is about 22.2°C, and
     * 90°F is about 32.2°C. The Celsius ends are whole numbers, so a value converted from
     * Fahrenheit needs rounding before it matches an entry.
     */
    public static final int DEFAULT_IDEAL_TEMPERATURE_FAHRENHEIT = 72;
    public static final int MINIMUM_IDEAL_TEMPERATURE_FAHRENHEIT = 50;
    public static final int MAXIMUM_IDEAL_TEMPERATURE_FAHRENHEIT = 90;
    public static final int DEFAULT_IDEAL_TEMPERATURE_CELSIUS = 22;
    public static final int MINIMUM_IDEAL_TEMPERATURE_CELSIUS = 10;
    public static final int MAXIMUM_IDEAL_TEMPERATURE_CELSIUS = 32;

    public static final int CENTIMETER_PER_METER = 100;

    /**
     * This is a float. For example, 7 feet × 30.48 = 213.36 cm, and dividing by
     * CENTIMETER_PER_METER (100) gives 2.1336 m.
     */
    public static final float CENTIMETER_PER_FEET = 30.48f;
    public static final double CELSIUS_TEMPERATURE_MULTIPLIER = 100.0;

    public static final int DAYS_PER_WEEK = 7;

    public static final int MILLISECONDS_PER_SECOND = 1000;
    public static final int MINUTES_PER_HOUR = 60;
    /**
     * 60 × 1000 = 60000. This is also a constant expression, so it tracks MILLISECONDS_PER_SECOND.
     */
    public static final int MILLISECONDS_PER_MINUTE = 60 * MILLISECONDS_PER_SECOND;

    /**
     * This field is not final, so any code can reassign it, and every later reader in the process
     * sees the new value. It starts at 2 × 60000 = 120000 ms and is stored as a long.
     */
    public static long UTC_TIME_CORRECTION_OFFSET_MILLIS = (2 * MILLISECONDS_PER_MINUTE); // Default: 2 minutes

    /**
     * SUB_ACTUAL has the same text as ARGUMENT_ACTUAL, so the two are interchangeable when
     * compared.
     */
    public static final String SUB_MAX = "MAX";
    public static final String SUB_MIN = "MIN";
    public static final String SUB_CURRENT = "CURR";
    public static final String SUB_ACTUAL = "ACTUAL";

    public static final String COMMAND_LEGACY = "LEGACY";
    public static final String COMMAND_DIR = "DIR";
    public static final String COMMAND_FWD = "FWD";
    public static final String COMMAND_JOIN = "JOIN";
    public static final String COMMAND_LEAVE = "LEAVE";
    public static final String COMMAND_RESET = "RESET";

    public static final String COMMAND_CREATE = "CREATE";
    public static final String COMMAND_ADD = "ADD";
    public static final String COMMAND_AP = "AP";
    public static final String COMMAND_BOOT = "BOOT";
    public static final String COMMAND_DEBUG = "DEBUG";
    public static final String COMMAND_DHCP = "DHCP";
    public static final String COMMAND_DOWNLOAD = "DOWNLOAD";
    public static final String COMMAND_EVENT = "EVENT";
    public static final String COMMAND_FACTORY_RESET = "FACTORYRESET";
    public static final String COMMAND_FW000003 = "FW000003";
    public static final String COMMAND_FW000004 = "FW000004";
    public static final String COMMAND_FW000005 = "FW000005";
    public static final String COMMAND_FW000006 = "FW000006";
    public static final String COMMAND_FW000007 = "FW000007";
    public static final String COMMAND_FW999999 = "FW999999";
    public static final String COMMAND_HEIGHT = "HEIGHT";
    public static final String COMMAND_ENTRIES = "ENTRIES";
    public static final String COMMAND_LIST = "LIST";
    public static final String COMMAND_MCF = "MCF";
    public static final String COMMAND_REBOOT = "REBOOT";
    public static final String COMMAND_RSSI = "RSSI";
    public static final String COMMAND_SCAN = "SCAN";
    public static final String COMMAND_SERVER = "SERVER";
    public static final String COMMAND_SIGNAL = "SIGNAL";
    public static final String COMMAND_SSID = "SSID";
    public static final String COMMAND_STACK = "STACK";
    public static final String COMMAND_STATE = "STATE";
    public static final String COMMAND_UPDATER = "UPDATER";

    public static final String NETWORK_AP_SUGGESTED_IP_ADDRESS = "192.168.1.1";
    public static final String NETWORK_AP_SUGGESTED_NET_MASK = "255.255.255.0";

    /**
     * Device type tokens are upper case. Both DEVICE_TYPE_OCCUPANCY_SENSOR and DEVICE_TYPE_SNSROCC
     * below hold SNSROCC, so a match on either name accepts the same input.
     */
    public static final String DEVICE_TYPE_GENERIC = "DEVICE";
    public static final String DEVICE_TYPE_FAN = "FAN";
    public static final String DEVICE_TYPE_LIGHT = "LIGHT";
    public static final String DEVICE_TYPE_SWITCH = "SWITCH";
    public static final String DEVICE_TYPE_GROUP = "GROUP";

    public static final String DEVICE_TYPE_LEARN = "LEARN";
    public static final String DEVICE_TYPE_NAME = "NAME";
    public static final String DEVICE_TYPE_NW = "NW";
    public static final String DEVICE_TYPE_OPTION = "OPTION";
    public static final String DEVICE_TYPE_SCHEDULE = "SCHEDULE";
    public static final String DEVICE_TYPE_SMART_MODE = "SMARTMODE";
    public static final String DEVICE_TYPE_SMART_SLEEP = "SMARTSLEEP";
    public static final String DEVICE_TYPE_SLEEP = "SLEEP";
    public static final String DEVICE_TYPE_TIME = "TIME";
    public static final String DEVICE_TYPE_OCCUPANCY_SENSOR = "SNSROCC";
    public static final String DEVICE_TYPE_GET_ALL = "GETALL";
    public static final String DEVICE_TYPE_WALLCONTROL = "WALLCONTROL";
    public static final String DEVICE_TYPE_FW = "FW";
    public static final String DEVICE_TYPE_SNSRLIGHT = "SNSRLIGHT";
    public static final String DEVICE_TYPE_ERRORLOG = "ERRORLOG";
    public static final String DEVICE_TYPE_WINTERMODE = "WINTERMODE";
    public static final String DEVICE_TYPE_TESTMODE = "TESTMODE";
    public static final String DEVICE_TYPE_SNSRHUM = "SNSRHUM";
    public static final String DEVICE_TYPE_SNSRTEMP = "SNSRTEMP";
    public static final String DEVICE_TYPE_SNSRTHERM = "SNSRTHERM";
    public static final String DEVICE_TYPE_SNSRENVHUM = "SNSRENVHUM";
    public static final String DEVICE_TYPE_SNSRENVTEMP = "SNSRENVTEMP";
    public static final String DEVICE_TYPE_SNSRNCTEMP = "SNSRNCTEMP";
    public static final String DEVICE_TYPE_SNSROCC = "SNSROCC";

    public static final String DEVICE_TYPE_UNKNOWN = "UNKNOWN";

    /**
     * The LSERIES_A constant holds LOKU, but DEVICE_ID_LOKU is built from LSERIES. The constant
     * name and the value used in the identifier do not correspond.
     */
    public static final String DEVICE_SUB_TYPE_LSERIES = "LSERIES";
    public static final String DEVICE_SUB_TYPE_LSERIES_A = "LOKU";
    public static final String DEVICE_SUB_TYPE_HAIKU = "HAIKU";
    public static final String DEVICE_SUB_TYPE_SENSEME = "SENSEME";
    public static final String DEVICE_SUB_TYPE_CBE = "CBE";
    public static final String DEVICE_SUB_TYPE_HSERIES = "HSERIES";

    /**
     * Each identifier joins type and subtype tokens with COMMA_CHARACTER. For example,
     * DEVICE_ID_SENSEME is DEVICE_TYPE_FAN, then DEVICE_SUB_TYPE_HAIKU, then
     * DEVICE_SUB_TYPE_SENSEME. The strings are written out literally, so changing a token above
     * does not change these.
     */
    public static final String DEVICE_ID_LIGHT = "LIGHT,HAIKU";
    public static final String DEVICE_ID_WALL_CONTROL = "SWITCH,SENSEME";
    public static final String DEVICE_ID_H_SERIES = "FAN,HAIKU,HSERIES";
    public static final String DEVICE_ID_LOKU = "FAN,LSERIES";
    public static final String DEVICE_ID_SENSEME = "FAN,HAIKU,SENSEME";
    public static final String DEVICE_ID_CBE = "FAN,HAIKU,CBE";

    /**
     * This is an alias, not a separate value. Both fields hold the same String.
     */
    public static final String DEVICE_SUB_TYPE_1011 = DEVICE_ID_SENSEME;

    /**
     * SSID_FAN and SSID_ACCESS_POINT_HAIKU are equal, and both are a prefix of SSID_WALL_SWITCH
     * and SSID_LIGHT. A prefix test against SSID_FAN also accepts the two longer names, so test
     * those first when telling them apart.
     */
    public static final String SSID_FAN = "Haiku_";
    public static final String SSID_WALL_SWITCH = "Haiku_WC";
    public static final String SSID_LIGHT = "Haiku_Light";
    public static final String SSID_ACCESS_POINT_HAIKU = "Haiku_";
    public static final String TIMEZONE_UTC = "UTC";
    /**
     * This value is read from the runtime's line.separator property once, at class load, so it
     * depends on the platform the code runs on.
     */
    public static final String NEWLINE = System.getProperty("line.separator");
    /**
     * STATUS_UNKNOWN has the same text as DEVICE_TYPE_UNKNOWN.
     */
    public static final String STATUS_UNKNOWN = "UNKNOWN";

    /**
     * The value 3 is also used by ACTIVITY_RESULT_TRYING_TO_CONNECT.
     */
    public static final int FIRMWARE_UPDATE = 3;

    public static final int DEFAULT_FRAGMENT_TRANSITION = 8194;
    /**
     * These display labels are fixed English strings held in code rather than in localized
     * resources.
     */
    public static final String SPEED_DISPLAY_STRING = "Speed";
    public static final String BRIGHTNESS_DISPLAY_STRING = "Brightness";
    public static final String COLOR_NEUTRAL_DISPLAY_STRING = "Neutral";
    public static final String COLOR_DISPLAY_STRING = "Color";
    public static final String COLOR_SYNC_DISPLAY_STRING = "Sync";
    public static final String COLOR_WARM_DISPLAY_STRING = "Warm";
    public static final String COLOR_COOL_DISPLAY_STRING = "Cool";

    public static final String APP_LAUNCH_COUNT = "AppLaunchCount";
    public static final String APP_LAUNCH_DAY_COUNT = "AppLaunchDayCount";
    public static final String APP_PREVIOUS_LAUNCH_DATE = "AppPreviousLaunchDate";

    public static final String APP_PROMPT_COUNT_AFTER_NOT_NOW = "AppPromptCountAfterNotNow";

    public static final String APP_INITIAL_PROMPT_DATE = "AppInitialPromptDate";
    public static final String APP_INITIAL_PROMPT_CHOICE = "AppInitialPromptChoice";
    /**
     * The stored prompt choice uses three distinct values. 0 is the state before any prompt was
     * shown.
     */
    public static final int APP_INITIAL_PROMPT_NOT_SHOWN_YET = 0;
    public static final int APP_INITIAL_PROMPT_CHOICE_OK = 1;
    public static final int APP_INITIAL_PROMPT_CHOICE_NOT_NOW = 2;

    public static final String APP_INITIAL_PROMPT_VERSION = "AppInitialPromptVersion";

    public static final String IFTTT_APPLET_INVITE_URL = "https://ifttt.com/features/redeem?code=YOUR_IFTTT_APPLET_CODE";
    public static final String IFTTT_WEBVIEW_TITLE = "IFTTT";
    public static final String ROOM_NAME_KEY = "RoomName";

    public static final String ACCESS_POINT_KEY = "AccessPoint";
    public static final String INVALID_DEVICE = "InvalidDevice";
    public static final String BUNDLE_DEVICE_KEY = "device_bundle_key";

    /**
     * Negative means leave the screen and positive means go back one step.
     */
    public static final int ON_BACK_PRESSED_EXIT = -1;
    public static final int ON_BACK_PRESSED_PREVIOUS_FRAGMENT = 1;

    public static final String DEVICE_CLIENT_CONNECTION_FAILURE = "Failed Connection";

    /**
     * The feet range 7 to 20 matches the first and last entries of FAN_HEIGHTS_FEET, because that
     * array is built from these two constants.
     */
    public static final int MAX_FAN_HEIGHT_FEET = 20;
    public static final int MIN_FAN_HEIGHT_FEET = 7;
    public static final double FAN_HEIGHT_MINIMUM_SETTABLE_METERS = 2.13; // in meters 7 feet = ~2.13 m;
    /**
     * The stored meter minimum is 2.13 (7 × 30.48 / 100, truncated), while 2.0 is a rounder value
     * for display. The two are deliberately not equal.
     */
    public static final double FAN_HEIGHT_MINIMUM_SETTABLE_METERS_USER_FRIENDLY = 2.0; // in meters
    /**
     * The feet format's %d needs an integer argument. Passing a Double makes String.format throw
     * IllegalFormatConversionException. The meter format uses %s, so it takes any object through
     * its toString.
     */
    public static final String USER_FRIENDLY_FAN_HEIGHT_FEET_FORMAT = "%d%s";
    public static final String USER_FRIENDLY_FAN_HEIGHT_METERS_FORMAT = "%s%s";

    /**
     * These type IDs are in UUID form and are compared as exact text.
     */
    public static final String NEST_THERMOSTAT_TYPE_ID = "329ec0b2-c598-4ce5-8cf1-41efb0631e1a";
    public static final String ECOBEE_THERMOSTAT_TYPE_ID = "cdb84c3c-1b24-4872-99dd-ecefd58d8cb9";
    /**
     * Both redirect markers have the same text. Text after the marker still carries any later
     * query parameters: splitting ?code=abc&state=x at it leaves abc&state=x.
     */
    public static final String NEST_REDIRECT_URL_DELIMITER = "code=";
    public static final String ECOBEE_REDIRECT_URL_DELIMITER = "code=";
    /**
     * The second login URL near the end of the class embeds this same redirect address as literal
     * text, so the two must be kept identical by hand.
     */
    public static final String SENSEME_REDIRECT_URL = "https://senseme.redirect";
    public static final String ROUTE_THIS_API_KEY = "YOUR_ROUTE_THIS_API_KEY";
    public static final String MOTION_SENSOR_INFO_TITLE = "Motion Sensor Info";

    public static final String TERMS_OF_SERVICE_INFO_URL = "http://www.vendor.example/terms-service/";
    public static final String PRIVACY_POLICY_INFO_URL = "http://www.vendor.example/privacy-policy/";
    public static final String MOTION_SENSOR_INFO_URL = "http://www.vendor.example/senseme/faq/#how_sensitive";
    public static final String HAIKU_HOME_FAQ_URL = "http://www.vendor.example/senseme/faq";
    /**
     * The tel: scheme makes the string a dial link, not plain text.
     */
    public static final String CONTACT_US_NUMBER = "tel:1-555-010-0100";

    /**
     * Both store links use the Android market scheme, not a web address.
     */
    public static final String GOOGLE_HOME_APP_PLAY_STORE_LINK = "market://details?id=com.google.android.apps.chromecast.app";
    public static final String AMAZON_ALEXA_APP_PLAY_STORE_LINK = "market://details?id=com.amazon.dee.app";
    public static final String ROUTER_AND_WIFI_SETTING_HELP_URL = "https://resources.vendor.example/faq/i-have-a-new-router-or-my-network-name-or-password-has-changed-and-i-cant-control-my-fan/";
    public static final String HAIKU_HOME_HELP_URL = "https://resources.vendor.example/help";

    public static final String DIAGNOSTIC_INFO_FILENAME = "diagnosticInfo.txt";

    public static final String HAIKU_ACCOUNT_EMAIL = "HaikuAccountEmail";
    public static final String HAIKU_ACCOUNT_PASSWORD = "HaikuAccountPassword";
    /**
     * This field is not final, so it can be reassigned at runtime. Readers see whatever value was
     * last stored.
     */
    public static String AUTOMATIC_SERVER_MIGRATION = "AutomaticServerMigration";
    public static final String HAIKU_ACCOUNT_USER_ACCESS_TOKEN = "HaikuAccountUserAccessToken";
    /**
     * The legacy keys are kept separate from the current account keys above.
     */
    public static final String LEGACY_APPLICATION_SETTINGS = "HAIKU_SETTINGS";
    public static final String LEGACY_CLOUD_USER_ACCESS_TOKEN = "BAF_USER_TOKEN";

    public static final String INTRO_EXTRA_SPLASH_DELAY = "ExtraSplashDelay";
    /**
     * This field is also not final and is shared by every reader in the process.
     */
    public static String PREFERRED_UNIT = "PreferredUnit";

    public static final String PRIVATE_NETWORK_TOKEN = "WPA";

    /**
     * The values are strings, not ints. Read as numbers, the fan-and-light value 3 is the sum of
     * fan-only (1) and light-only (2).
     */
    public static final String SCHEDULE_MOTION_LIGHT_ONLY = "2";
    public static final String SCHEDULE_MOTION_FAN_ONLY = "1";
    public static final String SCHEDULE_MOTION_FAN_AND_LIGHT = "3";

    public static final int SCHEDULE_DEFAULT_COLOR_TEMPERATURE_DURATION_MINUTES = 0;
    public static final int SCHEDULE_DEFAULT_LIGHT_LEVEL_DURATION_MINUTES = 0;
    /**
     * Both 2700 values fall inside the 2200 to 5000 kelvin range set by
     * LIGHT_COLOR_TEMPERATURE_MIN and LIGHT_COLOR_TEMPERATURE_MAX.
     */
    public static final int SCHEDULE_DEFAULT_COLOR_TEMPERATURE = 2700;
    public static final int COLOR_SYNC_TEMPERATURE = 2700;

    /**
     * The extension includes its leading dot and is upper case. String.endsWith is case-sensitive,
     * so it does not match a lower-case file name.
     */
    public static final String BAF_CLOUD_FIRMWARE_FILE_EXTENSION_STRING = ".B64";

    /**
     * The firmware-update port is the next number after BAS_PORT_ID.
     */
    public static final int BAS_PORT_ID = 31415;
    public static final int BAS_PORT_ID_FW_UPDATE = 31416;

    public static final String CBE_STUDY_KEY = "CbeStudy";
    /**
     * The default schedule time of 22:00 is held in two non-final fields, so it can be changed for
     * the whole process at runtime.
     */
    public static int DEFAULT_SCHEDULE_HOUR = 22;
    public static int DEFAULT_SCHEDULE_MIN = 0;

    /**
     * In these patterns the quoted 'T' and 'Z' are literal characters. The Z is not read as a zone
     * offset, so any time zone must come from the formatter's own time zone setting.
     */
    public static final String YYYY_MM_DD_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String YYYY_MM_DD_FORMAT_WITH_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    /**
     * These are fade durations in milliseconds: 15 entries from 0 up to 720 × 60 × 1000 =
     * 43,200,000. That largest value is well below the int maximum of 2,147,483,647.
     */
    public static final Integer[] SCHEDULE_FADE_DURATIONS = {0, 60*(MILLISECONDS_PER_SECOND),
            2*60*(MILLISECONDS_PER_SECOND), 5*60*(MILLISECONDS_PER_SECOND), 10*60*(MILLISECONDS_PER_SECOND),
            15*60*(MILLISECONDS_PER_SECOND), 20*60*(MILLISECONDS_PER_SECOND), 30*60*(MILLISECONDS_PER_SECOND),
            60*60*(MILLISECONDS_PER_SECOND), 120*60*(MILLISECONDS_PER_SECOND), 180*60*(MILLISECONDS_PER_SECOND),
            240*60*(MILLISECONDS_PER_SECOND), 360*60*(MILLISECONDS_PER_SECOND), 480*60*(MILLISECONDS_PER_SECOND),
            720*60*(MILLISECONDS_PER_SECOND)};

    /**
     * This array copies indexes 1 through the end, so it has 14 entries starting at 60000 and
     * drops the zero duration. Static fields are set in the order they are written, so this line
     * must stay below SCHEDULE_FADE_DURATIONS. Above it, the source array would still be null and
     * class loading would fail.
     */
    public static final Integer[] MOTION_TIMEOUT_DURATIONS = Arrays.copyOfRange(SCHEDULE_FADE_DURATIONS, 1, SCHEDULE_FADE_DURATIONS.length);
    /**
     * The heights run from 7 to 20 in steps of 1, giving 14 entries. The array reference is final,
     * but any caller can still overwrite its elements.
     */
    public static final Integer[] FAN_HEIGHTS_FEET = {MIN_FAN_HEIGHT_FEET, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, MAX_FAN_HEIGHT_FEET};
    /**
     * There are 9 entries. The first is the 2.13 minimum, followed by half-metre steps from 2.5 to
     * 6.0. Twenty feet is 6.096 m, just above the last entry.
     */
    public static final Double[] FAN_HEIGHTS_METERS = {FAN_HEIGHT_MINIMUM_SETTABLE_METERS, 2.5, 3.0, 3.5, 4.0, 4.5, 5.0, 5.5, 6.0};

    /**
     * These are the 41 whole degrees from MINIMUM_IDEAL_TEMPERATURE_FAHRENHEIT to
     * MAXIMUM_IDEAL_TEMPERATURE_FAHRENHEIT. The values are written out literally rather than built
     * from those bounds, so both must be edited together.
     */
    public static final Integer[] IDEAL_TEMPS_FAHRENHEIT = {50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61,
            62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89, 90};

    /**
     * These are the 23 whole degrees from 10 to 32, again written literally and kept in step with
     * the Celsius bounds by hand.
     */
    public static final Integer[] IDEAL_TEMPS_CELSIUS = {10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24,
            25, 26, 27, 28, 29, 30, 31, 32};

    /**
     * A maximum brightness of at least 1 stays above the lowest permitted minimum of 0, so a range
     * built from these two is never empty.
     */
    public static final int LOWEST_PERMITTED_MIN_BRIGHTNESS = 0;
    public static final int LOWEST_PERMITTED_MAX_BRIGHTNESS = 1;

    public static final int LOWEST_PERMITTED_MAX_SPEED = 1;

    /**
     * Feature names are lower case, unlike the upper-case protocol tokens. A case-sensitive
     * comparison between the two sets never matches.
     */
    public static final String FEATURE_WHOOSH = "whoosh";
    public static final String FEATURE_SMART = "smart";
    public static final String FEATURE_WINTER = "winter";
    public static final String FEATURE_MOTION = "motion";
    public static final String FEATURE_SLEEP = "sleep";
    public static final String FEATURE_SCHEDULE = "schedule";

    public static final String NEST_LOGIN_URL = "https://home.nest.com/login/oauth2?client_id=YOUR_NEST_CLIENT_ID&state=STATE";
    public static final String ECOBEE_LOGIN_URL = "https://api.ecobee.com/authorize?response_type=code&client_id=YOUR_ECOBEE_CLIENT_ID&redirect_uri=https://senseme.redirect&scope=smartRead&state=STATE";

    /**
     * Several event names repeat other tokens: FAN and LIGHT match DEVICE_TYPE_FAN and
     * DEVICE_TYPE_LIGHT, SLEEP matches DEVICE_TYPE_SLEEP, and WHOOSH matches COMMAND_WHOOSH.
     */
    public static final String SCHEDULE_EVENT_FAN = "FAN";
    public static final String SCHEDULE_EVENT_LIGHT = "LIGHT";
    public static final String SCHEDULE_EVENT_MOTION = "MOTION";
    public static final String SCHEDULE_EVENT_WHOOSH = "WHOOSH";
    public static final String SCHEDULE_EVENT_SMARTAUTO = "SMARTAUTO";
    public static final String SCHEDULE_EVENT_SMARTCOOL = "SMARTCOOL";
    public static final String SCHEDULE_EVENT_SMARTHEAT = "SMARTHEAT";
    public static final String SCHEDULE_EVENT_SLEEP = "SLEEP";
    public static final String SCHEDULE_EVENT_CONTROL = "CONTROL";
    public static final String SCHEDULE_EVENT_LEARNING = "LEARNING";

}
