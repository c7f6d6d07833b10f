/*
 * Sets the package-private viewModel field that HtmlInfoFragment reads from onViewCreated onward.
 */
package app.ui2;

import app.device3.FirmwareUpdateManager;

public final class HtmlInfoFragmentInjector {
    public static void injectViewModel(HtmlInfoFragment instance, FirmwareUpdateManager viewModel) {
        instance.viewModel = viewModel;
    }
}
