package app.home;

import app.device3.DeviceManager;

public final class ThermostatFragmentHelper {
    /**
     * Sets the fragment's package-private host, which the multi-room button reads.
     */
    public static void assignHost(ThermostatFragment instance, DeviceManager host){
        instance.host = host;
    }
}
