package notification;

import android.app.NotificationChannel;

/**
 * Builds the notification channel a foreground service posts on (Android O and later).
 */
public final class NotificationChannelFactory {
    public static NotificationChannel createChannel(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
