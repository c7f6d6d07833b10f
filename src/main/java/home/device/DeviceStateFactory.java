/*
 * Builds the matching DeviceState subclass from a comma-separated packet, choosing it by the first
 * element and handing the whole packet to that subclass's constructor.
 */
package home.device;

import app.util.HaikuUtils;

public class DeviceStateFactory {

    public static DeviceState createState(String dataPacket) {

        DeviceState stateDevice;

        String[] packetElements = HaikuUtils.splitByComma(dataPacket);
        // For LIGHT,PWR,ON the first element LIGHT selects LightState.
        String deviceName = packetElements[0];

        switch (deviceName) {

            case "WHOOSH":
                stateDevice = new WhooshState(dataPacket);
                break;
            case "LIGHT":
                stateDevice = new LightState(dataPacket);
                break;
            case "MOTION":
                stateDevice = new MotionState(dataPacket);
                break;
            case "FAN":
                stateDevice = new FanState(dataPacket);
                break;
            case "SLEEP":
                stateDevice = new SleepState(dataPacket);
                break;
            case "LEARNING":
                stateDevice = new LearningState(dataPacket);
                break;

            // An unrecognised device name yields null, so callers must check the result.
            default:
                stateDevice = null;
                break;
        }

        return stateDevice;
    }
}
