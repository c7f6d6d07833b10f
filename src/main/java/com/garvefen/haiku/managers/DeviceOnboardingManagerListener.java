/*
 * Callbacks the onboarding manager uses to report step successes, room info, or failure reasons.
 */
package com.garvefen.haiku.managers;

public interface DeviceOnboardingManagerListener {
    void onAccessPointConnectSuccess();
    void onAccessPointDisconnect();
    void onDeviceConnectSuccess();
    void onFail(String failReason);
    void onNewOnboardedDeviceRoomInfoReceived();
}
