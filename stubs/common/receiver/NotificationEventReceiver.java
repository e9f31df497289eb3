package common.receiver;

import android.content.Context;

/**
 * Stand-in for the IM chat module's notification-click receiver (the IM service can't be had here): it is created
 * at start and receives no IM events.
 */
public class NotificationEventReceiver {
    private final Context context;

    public NotificationEventReceiver(Context context) {
        this.context = context;
    }
}
