package app.device3;

/**
 * Callbacks through which OnboardingController reports each step's outcome and failure reason.
 */
public interface OnboardingListener
{
  void onDeviceFound();
  void onConnected();
  void onDisconnected();
  void onRoomInfoReceived();
  void onFailure(String reason);
}
