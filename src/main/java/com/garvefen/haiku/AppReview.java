package com.garvefen.haiku;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.garvefen.haiku.models.AppReviewSettings;

import javax.inject.Inject;

import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * To use this AppReview utility
 * 1. Create an instance by passing in a context
 *      (e.g. AppReview appReview = new AppReview(getActivity()))
 * 2. Call showAppReviewRequest(); it returns true when the review request should be shown
 * 3. Constants to modify/read: AppReview.UNIQUE_DAYS_UNTIL_PROMPT,
 *     AppReview.LAUNCHES_UNTIL_PROMPT, AppReview.WEEKS_AFTER_NOT_NOW,
 *     AppReview.WEEKS_AFTER_OK
 */
public class AppReview {
    private static final String TAG = AppReview.class.getSimpleName();

    /**
     * Fallback when no prompt date is stored. Counting weeks from this date gives thousands of
     * weeks, far past the default week thresholds, so the time condition is met at once.
     */
    public static final String DEFAULT_PREVIOUS_DATE = "1970-01-01";
    /**
     * These are mutable statics shared by every instance. All thresholds are compared with >=,
     * except the not-now count, which must stay below PROMPT_COUNT_AFTER_NOT_NOW_MAX.
     */
    public static int UNIQUE_DAYS_UNTIL_PROMPT = 3;
    public static int LAUNCHES_UNTIL_PROMPT = 10;
    public static int WEEKS_AFTER_NOT_NOW = 12;
    public static int WEEKS_AFTER_OK = 52;
    public static int PROMPT_COUNT_AFTER_NOT_NOW_MAX = 2;

    @Inject SharedPreferences sharedPreferences;

    private Context mContext;
    private AppReviewSettings mAppReviewSettings;

    /**
     * Injection must finish before any method touches sharedPreferences, which stays null until
     * inject(this) returns.
     */
    public AppReview(Context appContext) {
        mAppReviewSettings = new AppReviewSettings();
        HaikuApp.get(appContext).getApplicationComponent().inject(this);
        mContext = appContext;
    }

    public boolean showAppReviewRequest() {
        return isTimeForReviewRequest();
    }

    // If it's time to show the review request, prep everything before returning true
    private boolean isTimeForReviewRequest() {
        boolean isTimeForReviewRequest = false;
        // The snapshot is read once, here. Later writes in this call go only to preferences, so
        // every check below sees values from before this call, except the not-now count, whose
        // reset also goes to the snapshot.
        readSharedPreferences();
        resetNotNowCountIfNeeded();

        // || short-circuits, so only the first matching check runs and writes its side effects.
        // The stored choice (0, 1 or 2) makes the three checks exclusive anyway.
        if (showInitialPrompt() || showAfterNotNow() || showAfterOk()) {
            isTimeForReviewRequest = true;
            // The version is saved only when a prompt is due. Until then the stored version stays
            // empty or old, so resetNotNowCountIfNeeded clears the counter on each call.
            recordAppVersion();
        }
        // Launch data is updated after the checks, so the checks never count this call. With
        // LAUNCHES_UNTIL_PROMPT at 10, the earliest prompt is on the 11th call.
        recordIndependentLaunchData();
        return isTimeForReviewRequest;
    }

    // Represents the user's response to the prompt: 1 = ok, 2 = not now, anything else is stored as 0
    public void recordInitialPromptResponse(int response) {
        // hasInitialPromptBeenShown reads 0 as no answer yet, so any value other than 1 or 2 makes
        // the initial prompt eligible again.
        int promptChoice =
                (response == 2 || response == 1) ?
                        response : 0;
        sharedPreferences.edit().putInt("AppInitialPromptChoice", promptChoice).commit();
    }

    // Reset the notNowCount after we upgrade to a new version
    private void resetNotNowCountIfNeeded() {
        if (isThisNewerVersion(mAppReviewSettings.getAppInitialPromptVersion())) {
            sharedPreferences.edit().putInt("AppPromptCountAfterNotNow", 0).commit();
            mAppReviewSettings.setAppPromptCountAfterNotNow(0);
        }
    }

    private void recordAppVersion() {
        sharedPreferences.edit().putString("AppInitialPromptVersion", getCurrentAppVersion()).commit();
    }

    // Handles bookkeeping around unique days and total number of launches
    private void recordIndependentLaunchData() {
        LocalDate date = new LocalDate();
        String currDate = date.toString();

        // LocalDate.toString gives yyyy-MM-dd. The day count grows on the first launch of each
        // date that differs from the last one stored, including the very first launch, when the
        // stored date is empty.
        if (!TextUtils.equals(currDate, mAppReviewSettings.getAppPreviousLaunchDate())) {
            sharedPreferences.edit().putInt("AppLaunchDayCount", mAppReviewSettings.getAppLaunchDayCount() + 1).commit();
        }
        sharedPreferences.edit().putInt("AppLaunchCount", mAppReviewSettings.getAppLaunchCount() + 1).commit();

        // Record today's date
        recordRequestPromptDate("AppPreviousLaunchDate");
    }

    /**
     * Refreshes the in-memory snapshot. Every check reads from the snapshot, not from preferences.
     */
    public void readSharedPreferences() {
        mAppReviewSettings.setAppLaunchCount(sharedPreferences.getInt("AppLaunchCount", 0));
        mAppReviewSettings.setAppLaunchDayCount(sharedPreferences.getInt("AppLaunchDayCount", 0));
        mAppReviewSettings.setAppPreviousLaunchDate(sharedPreferences.getString("AppPreviousLaunchDate", ""));
        mAppReviewSettings.setAppInitialPromptDate(sharedPreferences.getString("AppInitialPromptDate", ""));
        mAppReviewSettings.setAppInitialPromptChoice(sharedPreferences.getInt("AppInitialPromptChoice", 0));
        mAppReviewSettings.setAppInitialPromptVersion(sharedPreferences.getString("AppInitialPromptVersion", ""));
        mAppReviewSettings.setAppPromptCountAfterNotNow(sharedPreferences.getInt("AppPromptCountAfterNotNow", 0));
    }

    private boolean showInitialPrompt() {
        boolean showIt = false;
        if (hasInitialPromptBeenShown()) {
            showIt = false;
        } else {
            int launchCount = mAppReviewSettings.getAppLaunchCount();
            // The choice stays 0 until a response is recorded, so once both thresholds are met
            // this returns true on every call.
            if (launchCount >= LAUNCHES_UNTIL_PROMPT && mAppReviewSettings.getAppLaunchDayCount() >= UNIQUE_DAYS_UNTIL_PROMPT) {
                showIt = true;
                recordRequestPromptDate("AppInitialPromptDate");
            }
        }
        return showIt;
    }

    private void recordRequestPromptDate(String sharedPrefsKey) {
        LocalDate localDate = new LocalDate();
        sharedPreferences.edit().putString(sharedPrefsKey, localDate.toString()).commit();
    }

    private boolean hasInitialPromptBeenShown() {
        return mAppReviewSettings.getAppInitialPromptChoice() != 0;
    }

    // Check if it's time to prompt after selecting "Not Now"
    private boolean showAfterNotNow() {
        boolean showIt = false;
        if (mAppReviewSettings.getAppInitialPromptChoice() == 2) {
            // It has been WEEKS_AFTER_NOT_NOW weeks since the initial prompt
            int numWeeks = getNumWeeksSince(mAppReviewSettings.getAppInitialPromptDate());
            // Each re-prompt moves the prompt date to today and bumps the counter. With the
            // defaults that allows at most two re-prompts per version, each 12 weeks (84 days)
            // after the previous prompt.
            if (numWeeks >= WEEKS_AFTER_NOT_NOW
                    && mAppReviewSettings.getAppPromptCountAfterNotNow() < PROMPT_COUNT_AFTER_NOT_NOW_MAX) {
                showIt = true;
                recordRequestPromptDate("AppInitialPromptDate");
                sharedPreferences.edit().putInt("AppPromptCountAfterNotNow", mAppReviewSettings.getAppPromptCountAfterNotNow() + 1).commit();
            }
        }
        return showIt;
    }

    // Check if it's time to prompt after selecting "Ok Sure"
    private boolean showAfterOk() {
        boolean showIt = false;
        if (mAppReviewSettings.getAppInitialPromptChoice() == 1) {
            // It has been WEEKS_AFTER_OK weeks since the initial prompt
            int numWeeks = getNumWeeksSince(mAppReviewSettings.getAppInitialPromptDate());
            // Show if enough time has passed and this is a different version
            if (numWeeks >= WEEKS_AFTER_OK && isThisNewerMinorVersion(mAppReviewSettings.getAppInitialPromptVersion())) {
                showIt = true;
                recordRequestPromptDate("AppInitialPromptDate");
            }
        }
        return showIt;
    }

    // Check if the current version differs from the one recorded at the last prompt
    private boolean isThisNewerVersion(String prevVersion) {
        boolean newVersion = false;
        String currentVersion = getCurrentAppVersion();

        if (!TextUtils.equals(prevVersion, currentVersion)) {
            newVersion = true;
        }
        return newVersion;
    }

    private boolean isThisNewerMinorVersion(String prevVersion) {
        boolean newVersion = false;

        String currentVersion = getCurrentAppVersion();
        if (!TextUtils.equals(prevVersion, currentVersion)) {
            newVersion = true;
        }
        return newVersion;
    }

    private String getCurrentAppVersion() {
        // Stays empty if the package lookup fails, so it differs from any stored non-empty
        // version.
        String currentVersion = "";
        try {
            currentVersion = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return currentVersion;
    }

    // How many weeks since the user was previously prompted
    private int getNumWeeksSince(String previousDate) {
        if (TextUtils.isEmpty(previousDate)) {
            previousDate = DEFAULT_PREVIOUS_DATE;
        }
        LocalDate currentDate = new LocalDate();
        // Parses ISO text. A malformed stored value makes this throw IllegalArgumentException.
        LocalDate prevDate = new LocalDate(previousDate);
        int numDays = Days.daysBetween(prevDate, currentDate).getDays();
        // Division truncates toward zero: 83 days gives 11 weeks and 84 gives 12. A stored date in
        // the future gives negative days, and -6 days gives 0.
        return numDays / 7;
    }
}
