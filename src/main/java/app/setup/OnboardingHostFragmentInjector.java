/*
 * Static setter that fills the package-private onboardingManager field of OnboardingHostFragment
 * and replaces any earlier value.
 */
package app.setup;

import app.device3.OnboardingController;

public final class OnboardingHostFragmentInjector {
    public static void injectOnboardingManager(
            OnboardingHostFragment onboardingHostFragment, OnboardingController onboardingManager) {
        onboardingHostFragment.onboardingManager = onboardingManager;
    }
}
