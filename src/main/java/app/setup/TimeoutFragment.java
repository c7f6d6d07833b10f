/*
 * Registers itself as listener. When the user continues, it marks a retry pending and restarts the
 * access point connection.
 */
package app.setup;

public class TimeoutFragment extends OnboardingStepFragment {

    @Override
    protected void bindStepContent() {
        deviceController.setListener(this);
    }

    @Override
    public void openNextStep() {
        retryPending = true;
        deviceController.startDeviceAccessPointConnection();
    }
}
