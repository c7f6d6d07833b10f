/*
 * Decides whether to show a prompt, using launch counts, dates and the user's stored choice, all
 * kept in SharedPreferences. shouldShowPrompt loads the stored values into promptState and resets
 * the after-"not now" count when the app version has changed. It then runs three checks and
 * finally records this launch. prefs is set only by component injection in the constructor, so
 * every method depends on that injection having run.
 */
package app.factory;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garvefen.haiku.HaikuApp;

import app.device4.DeviceStatus;
import app.util.HaikuUtils;
import org.joda.time.Days;
import org.joda.time.LocalDate;

public class PromptManager {
    SharedPreferences prefs;
    private Context context;
    public static int minLaunchDayCount = 3;
    public static int minLaunchCount = 10;
    public static int minWeeksSinceFirstLaunch = 12;
    public static int minWeeksForLaterPrompt = 52;
    public static int maxPromptsAfterNotNow = 2;

    /**
     * Holds the loaded preferences: channel is the launch count, speed the launch-day count, model
     * the previous launch date, firmware the initial prompt date, battery the choice (0, 1 or 2),
     * serial the prompt version, and status the count after "not now".
     */
    private DeviceStatus promptState = new DeviceStatus();

    /**
     * injectPromptManager fills prefs. Until it has run, prefs is null and every preference read
     * or write throws NullPointerException.
     */
    public PromptManager(Context context) {
        HaikuApp.from(context);
        HaikuApp.getComponent().injectPromptManager(this);
        this.context = context;
    }
    private boolean hasVersionChanged(String s) {
        return !TextUtils.equals(s, HaikuUtils.getAppVersion(context));
    }

    /**
     * An empty stored date becomes "1970-01-01" before parsing. getDays() is divided by 7 with integer
     * division: 20 gives 2, 6 gives 0.
     */
    private int weeksSince(String firstLaunchPreference) {
        if (TextUtils.isEmpty(firstLaunchPreference))
            firstLaunchPreference = "1970-01-01";
        return Days.daysBetween(new LocalDate(firstLaunchPreference), new LocalDate()).getDays() / 7;
    }

    /**
     * A choice of 0 means none has been recorded. Both 1 and 2 count as a choice.
     */
    private boolean hasUserChoice() {
        return promptState.getBattery() != 0;
    }

    private boolean isVersionChanged(String appInitialPromptVersionPreference) {
        return !TextUtils.equals(appInitialPromptVersionPreference, HaikuUtils.getAppVersion(context));
    }

    private boolean checkAndShowPrompt() {
        loadState();
        // The reset is written to prefs and to promptState, so the checks below see the reset
        // count.
        resetPromptCountAfterNotNow();
        // Display prompt if any conditions are met
        boolean should = false;
        // The three checks require choice 0, 2 and 1 respectively, so at most one can be true.
        // Because of that, the short-circuit never skips a check that would otherwise have written
        // preferences.
        if (shouldPromptByLaunches() || shouldPromptAfterNotNow() || shouldPromptForLaterChoice()) {
            saveInitialPromptVersion();
            should = true;
        }

        // The counters update after the checks, so the checks see the counts from before this
        // launch. For example, a stored launch count of 9 fails the threshold of 10, gets written
        // as 10, and the next call can prompt.
        updateLaunchCounters();
        return should;
    }

    /**
     * Storing the current version means shouldPromptForLaterChoice waits for a different version,
     * and resetPromptCountAfterNotNow skips its reset until the version changes.
     */
    private void saveInitialPromptVersion() {
        prefs.edit().putString("AppInitialPromptVersion", HaikuUtils.getAppVersion(context)).commit();
    }

    private void updateLaunchCounters() {
        // The day count rises only when the stored date string differs from a new LocalDate.
        // storeTodayAs writes the same form, so calls that produce an equal string count once.
        if (!TextUtils.equals(new LocalDate().toString(), promptState.getModel())) {
            prefs.edit().putInt("AppLaunchDayCount", promptState.getSpeed()+1).commit();
        }
        prefs.edit().putInt("AppLaunchCount", promptState.getChannel()+1).commit();
        storeTodayAs("AppPreviousLaunchDate");
    }

    private void storeTodayAs(String appPreviousLaunchDatePreference) {
        LocalDate instance = new LocalDate();
        prefs.edit().putString(appPreviousLaunchDatePreference, instance.toString()).commit();
    }

    private void resetPromptCountAfterNotNow() {
        // Resets only when the stored prompt version differs from the current app version. Since
        // prompting stores the current version, the count resets at most once per version change.
        if (hasVersionChanged(promptState.getSerial())) {
            prefs.edit().putInt("AppPromptCountAfterNotNow", 0).commit();
            promptState.setStatus(0);
        }
    }

    private boolean shouldPromptAfterNotNow() {
        boolean should = false;
        // Example: choice 2, initial prompt date 90 days ago (90 / 7 = 12 weeks), count 1. The
        // check prompts and writes count 2, so a third prompt waits for a version change.
        if (promptState.getBattery() == 2 &&
                weeksSince(promptState.getFirmware()) >= minWeeksSinceFirstLaunch &&
                promptState.getStatus() < maxPromptsAfterNotNow) {
            storeTodayAs("AppInitialPromptDate");
            // This write goes to preferences only, and the in-memory status keeps its old value
            // until the next loadState.
            prefs.edit().putInt("AppPromptCountAfterNotNow", promptState.getStatus()+1).commit();
            should = true;
        }
        return should;
    }

    private boolean shouldPromptForLaterChoice() {
        boolean should = false;
        // Example: choice 1, initial prompt date 400 days ago (57 weeks), and a stored version
        // that differs from the current one. The check prompts and restarts the date.
        if (promptState.getBattery() == 1 &&
                weeksSince(promptState.getFirmware()) >= minWeeksForLaterPrompt &&
                isVersionChanged(promptState.getSerial())) {
            storeTodayAs("AppInitialPromptDate");
            should = true;
        }
        return should;
    }

    private boolean shouldPromptByLaunches() {
        boolean should = false;
        // Example: no choice yet, launch count 10 and launch-day count 3. Both thresholds are met,
        // so the check prompts and records today as the initial prompt date.
        if (!hasUserChoice() && promptState.getChannel() >= minLaunchCount &&
                promptState.getSpeed() >= minLaunchDayCount) {
            storeTodayAs("AppInitialPromptDate");
            should = true;
        }
        return should;
    }
    /**
     * Each key falls back to 0 or "" when it is missing, so the first run starts with no choice
     * and zero counts.
     */
    public void loadState() {
        promptState.setChannel(prefs.getInt("AppLaunchCount", 0));
        promptState.setSpeed(prefs.getInt("AppLaunchDayCount", 0));
        promptState.setModel(prefs.getString("AppPreviousLaunchDate", ""));
        promptState.setFirmware(prefs.getString("AppInitialPromptDate", ""));
        promptState.setBattery(prefs.getInt("AppInitialPromptChoice", 0));
        promptState.setSerial(prefs.getString("AppInitialPromptVersion", ""));
        promptState.setStatus(prefs.getInt("AppPromptCountAfterNotNow", 0));
    }
    /**
     * Any value other than 1 or 2 is stored as 0. For example, 3 stores 0, which makes the
     * launch-count check eligible again.
     */
    public void setInitialPromptChoice(int choice) {
        int prefValue = 0;
        if (choice == 1)
            prefValue = 1;
        if (choice == 2)
            prefValue = 2;
        prefs.edit().putInt("AppInitialPromptChoice", prefValue).commit();

    }
    /**
     * Every call counts a launch and may write dates and counters, so the caller should call it
     * once per launch.
     */
    public boolean shouldShowPrompt() {
        return checkAndShowPrompt();
    }

}
