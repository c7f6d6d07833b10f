/*
 * Assigns the package-private presenter field of an InfoFragment from outside that class.
 */
package app.ui3;

import app.device3.OnboardingController;

public final class PresenterInjector {

    public static void setPresenter(InfoFragment instance, OnboardingController presenter) {
        instance.presenter = presenter;
    }
}
