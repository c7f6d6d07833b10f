package onboarding;

import app.setup.AddDeviceFragment;

/**
 * First step of adding a device: the power-up screen, opened by IntroActivity for onboarding and
 * when no devices were found on the network. Back leaves the intro, unless the screen was opened
 * for an empty network, where it returns to the previous step.
 */
public class DeviceDiscoveryFragment extends AddDeviceFragment {

    private boolean noDevicesFound = false;

    @Override
    public int getNavigationMode() {
        return noDevicesFound ? 1 : -1;
    }

    public void setNoDevicesFound(boolean noDevicesFound) {
        this.noDevicesFound = noDevicesFound;
    }
}
