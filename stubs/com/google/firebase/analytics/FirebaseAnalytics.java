package com.google.firebase.analytics;

import android.content.Context;

/**
 * Stands for com.google.firebase:firebase-analytics FirebaseAnalytics (not served): the app only
 * obtains the one instance; it logs no events through it.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
