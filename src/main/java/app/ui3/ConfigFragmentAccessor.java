/*
 * Static helpers that assign a ConfigFragment's package-private repository and presenter fields
 * from the same package.
 */
package app.ui3;

import app.device3.DeviceManager;
import app.device3.NetworkDeviceList;

public final class ConfigFragmentAccessor {

    public static void setRepository(ConfigFragment instance, DeviceManager member) {
        instance.repository = member;
    }

    public static void setPresenter(ConfigFragment instance, NetworkDeviceList member) {
        instance.presenter = member;
    }
}
