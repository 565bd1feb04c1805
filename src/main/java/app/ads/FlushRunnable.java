/*
 * Runnable that flushes the locator's session using the DialogController's token. The token is
 * read when run executes, not at construction.
 */
package app.ads;

import app.core2.ServiceLocator;

public final class FlushRunnable implements Runnable {
    public final DialogController session;

    @Override
    public final void run() {
        DialogController session = this.session;
        ServiceLocator.INSTANCE.session.flush(session.token);
    }

    public FlushRunnable(final DialogController session) {
        this.session = session;
    }
}
