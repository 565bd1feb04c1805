/*
 * Adapts overlay state callbacks to a Blocker: each progress value goes straight to
 * reportProgress, and visibility changes are ignored.
 */
package app.core;

import ads.overlay.StateListener;

public final class BlockerListener implements StateListener {
    public final Blocker blocker;

    public BlockerListener(Blocker blocker) {
        this.blocker = blocker;
    }

    @Override
    public final void onProgress(int i) {
        this.blocker.reportProgress(i);
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
    }
}
