package app.core;

import android.os.IBinder;

/**
 * Told when the overlay display service's process dies: the connector fails every request still
 * waiting for an answer.
 */
public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final OverlayServiceConnector connector;

    public BinderDeathRecipient(OverlayServiceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void binderDied() {
        this.connector.logger.debug("reportBinderDeath", new Object[0]);
        this.connector.notifyBinderDied();
    }
}
