/*
 * Mutable bean of counters and date and version strings kept for app-review prompting. Every field
 * starts at zero or an empty string, so a fresh instance never returns null. Nothing here checks
 * values or formats; callers decide what the numbers and strings mean and how they get stored.
 */
package com.garvefen.haiku.models;

public class AppReviewSettings {

    private int mAppLaunchCount = 0;
    private int mAppLaunchDayCount = 0;
    /**
     * Dates are kept as plain strings, and no format is enforced here; an empty string means
     * nothing has been recorded yet.
     */
    private String mAppPreviousLaunchDate = "";
    private String mAppInitialPromptDate = "";
    /**
     * Stored as a raw int; this class gives no meaning to particular values.
     */
    private int mAppInitialPromptChoice = 0;
    private String mAppInitialPromptVersion = "";
    private int mAppPromptCountAfterNotNow = 0;

    public int getAppLaunchCount() {
        return mAppLaunchCount;
    }

    public void setAppLaunchCount(int appLaunchCount) {
        mAppLaunchCount = appLaunchCount;
    }

    public int getAppLaunchDayCount() {
        return mAppLaunchDayCount;
    }

    public void setAppLaunchDayCount(int appLaunchDayCount) {
        mAppLaunchDayCount = appLaunchDayCount;
    }

    public String getAppPreviousLaunchDate() {
        return mAppPreviousLaunchDate;
    }

    public void setAppPreviousLaunchDate(String appPreviousLaunchDate) {
        mAppPreviousLaunchDate = appPreviousLaunchDate;
    }

    public String getAppInitialPromptDate() {
        return mAppInitialPromptDate;
    }

    public void setAppInitialPromptDate(String appInitialPromptDate) {
        mAppInitialPromptDate = appInitialPromptDate;
    }

    public int getAppInitialPromptChoice() {
        return mAppInitialPromptChoice;
    }

    public void setAppInitialPromptChoice(int appInitialPromptChoice) {
        mAppInitialPromptChoice = appInitialPromptChoice;
    }

    public String getAppInitialPromptVersion() {
        return mAppInitialPromptVersion;
    }

    public void setAppInitialPromptVersion(String appInitialPromptVersion) {
        mAppInitialPromptVersion = appInitialPromptVersion;
    }

    public int getAppPromptCountAfterNotNow() {
        return mAppPromptCountAfterNotNow;
    }

    public void setAppPromptCountAfterNotNow(int appPromptCountAfterNotNow) {
        mAppPromptCountAfterNotNow = appPromptCountAfterNotNow;
    }
}
