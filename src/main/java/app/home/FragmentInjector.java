package app.home;

import app.device3.DeviceManager;
import app.device3.NetworkDeviceList;

/**
 * Writes RoomsFragment's package-private presenter fields, which must be set before onResume runs.
 */
public final class FragmentInjector {

    public static void setDevicePresenter(RoomsFragment fragment, DeviceManager presenter) {
        fragment.devicePresenter = presenter;
    }

    public static void setRoomPresenter(RoomsFragment fragment, NetworkDeviceList presenter) {
        fragment.roomPresenter = presenter;
    }
}
