/*
 * Sets the package-private visibilityHelper and viewModel fields of FirmwareUpdateFragment;
 * injectDialogHelper supplies the helper that setLoadingVisible animates with.
 */
package app.ui2;

import app.device3.FirmwareUpdateManager;
import app.haiku.AnimationHelper;

public final class FirmwareUpdateFragmentInjector {
    public static void injectDialogHelper(FirmwareUpdateFragment instance, AnimationHelper visibilityHelper) {
        instance.visibilityHelper = visibilityHelper;
    }

    public static void injectViewModel(FirmwareUpdateFragment instance, FirmwareUpdateManager viewModel) {
        instance.viewModel = viewModel;
    }
}
