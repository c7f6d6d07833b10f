package com.crashlytics.android.answers;

import android.util.Log;

/**
 * Stands for Fabric's Answers (com.crashlytics.android.answers, not served): the custom events the
 * app reports are written to the log instead of being sent to the Answers service.
 */
public class Answers {
    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    public void logCustom(CustomEvent event) {
        Log.i("Answers", event.toString());
    }
}
