/*
 * Sets up app-wide objects when Android creates the application: an event bus, two
 * dependency-injection components built from provider objects that receive this application, and,
 * outside test builds, a Firebase Analytics instance. Other code reaches them through
 * from(Context), which returns the application context cast to this class, then the instance
 * getters, or through the static getComponent. Every getter returns null until onCreate has run.
 * The initialized and firebaseReady flags are only stored here; other code sets and reads them.
 */
package com.garvefen.haiku;

import app.factory.HaikuComponent;
import app.factory.ServiceInjector;
import app.factory.ServiceProviders;
import app.factory.AppProviders;
import app.haiku.EventBus;
import app.util.HaikuUtils;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Application context.
 */
public class HaikuApp extends Application {

    /**
     * Static so callers without a context can reach it; each onCreate run replaces it.
     */
    private static HaikuComponent component;
    private static FirebaseAnalytics analytics;

    private ServiceInjector appComponent;
    private EventBus appState;

    private boolean initialized = false;
    private boolean firebaseReady = false;

    /**
     * Throws ClassCastException if the application context is not a HaikuApp.
     */
    public static HaikuApp from(Context context) {
        return ((HaikuApp) context.getApplicationContext());
    }

    public static HaikuComponent getComponent() {
        return component;
    }

    public ServiceInjector getAppComponent() {
        return appComponent;
    }

    public EventBus getAppState() {
        return appState;
    }
    public boolean isInitialized() {
        return initialized;
    }

    public boolean isFirebaseReady() {
        return firebaseReady;
    }

    /**
     * A subclass can override this or createModuleBuilder to change what onCreate builds.
     */
    protected HaikuComponentFactory.Builder createComponentBuilder() {
        return HaikuComponentFactory.builder()
            .setServiceProviders(new ServiceProviders(this));
    }

    protected ServiceComponent.Builder createModuleBuilder() {
        return ServiceComponent.builder()
            .appProviders(new AppProviders(this));
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public void setFirebaseReady(boolean firebaseReady) {
        this.firebaseReady = firebaseReady;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appState = new EventBus();
        component = createComponentBuilder().build();
        appComponent = createModuleBuilder().build();

        // In test builds analytics is never assigned and stays null.
        if (!HaikuUtils.isTestBuild())
            analytics = FirebaseAnalytics.getInstance(this);
    }

}
