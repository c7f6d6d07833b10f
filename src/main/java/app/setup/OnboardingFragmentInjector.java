/*
 * Static setters that write the three injectable fields of OnboardingFragment. They depend on
 * those fields being package-private in the same package. Each call simply assigns, so calling it
 * again replaces the earlier value.
 */
package app.setup;

import app.device3.DeviceManager;
import app.device3.OnboardingController;
import app.haiku.AnimationHelper;

public final class OnboardingFragmentInjector {
    public static void injectStatusProvider(
            OnboardingFragment onboardingFragment, AnimationHelper statusProvider) {
        onboardingFragment.statusProvider = statusProvider;
    }

    public static void injectController(
            OnboardingFragment onboardingFragment, DeviceManager controller) {
        onboardingFragment.controller = controller;
    }

    public static void injectOnboardingManager(
            OnboardingFragment onboardingFragment, OnboardingController onboardingManager) {
        onboardingFragment.onboardingManager = onboardingManager;
    }
}
