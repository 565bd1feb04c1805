package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Notification switches shared by the SDK.
 */
public final class Notifications {

    /** Whether notifications are enabled; off until set. */
    public static final class NotificationFlag {
        public static final AtomicBoolean enabled = new AtomicBoolean();

        private NotificationFlag() {
        }
    }

    private Notifications() {
    }
}
