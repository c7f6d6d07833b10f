package notification;

/**
 * The step FirmwareUpdateService takes between registering its channel and building its
 * notification. Nothing in the app gives it any work: the channel is already registered and the
 * service passes its foreground type itself, so there is nothing left to prepare.
 */
public final class ForegroundServiceHelper {
    public static void prepare() {
    }
}
