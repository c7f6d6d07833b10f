package app.device2;

/**
 * The name the devices screen gives the cloud DeviceManager; it imports the LAN one already.
 */
public class DeviceApi extends DeviceManager {
}
