package notification;

import android.app.Notification;
import android.content.Context;

/**
 * Starts a notification on the given channel (Android O and later).
 */
public final class NotificationBuilderFactory {
    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
