/*
 * Cancellation hook that releases the session's current releasable object, doing nothing when none
 * is set.
 */
package app.core;

public final class SessionReleaser implements Interruptible {

    public final ClickListenerHolder session;

    public SessionReleaser(ClickListenerHolder session) {
        this.session = session;
    }

    @Override
    public final void cancel() {
        if (this.session.getReleasable() != null) {
            this.session.getReleasable().release();
        }
    }
}
