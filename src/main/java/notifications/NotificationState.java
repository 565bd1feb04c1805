package notifications;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide notification state: whether the ad SDK's notification was cancelled already.
 */
public final class NotificationState {
    public static final AtomicBoolean cancelled = new AtomicBoolean(false);

    private NotificationState() {
    }
}
