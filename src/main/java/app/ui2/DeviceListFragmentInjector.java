/*
 * Sets the package-private viewModel field that DeviceListFragment reads when building its list.
 */
package app.ui2;

import app.device3.FirmwareUpdateManager;

public final class DeviceListFragmentInjector {
    public static void injectViewModel(DeviceListFragment instance, FirmwareUpdateManager viewModel) {
        instance.viewModel = viewModel;
    }
}
