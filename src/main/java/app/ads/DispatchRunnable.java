/*
 * Runnable that picks its action by kind. Kind 0 starts a content hash fetch on an
 * AdSharedPreferenceManager; any other kind releases an AdsHolder's state tracker. A target of the
 * wrong type fails with ClassCastException at run time, not at construction.
 */
package app.ads;

import app.core.AdsHolder;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((AdSharedPreferenceManager) target).startContentHashFetch();
                return;
            default:
                ((AdsHolder) target).state.tracker.release();
                return;
        }
    }

    public DispatchRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
