/*
 * ViewCallback that forwards refresh, bindView and release to a replaceable delegate, and drops
 * each call while delegate is null. Every method synchronizes on this, so code that swaps delegate
 * must hold the same monitor or it can race with a call in progress.
 */
package app.core;

import app.core2.ViewCallback;

import android.view.View;

import javax.annotation.concurrent.GuardedBy;

public final class DelegatingViewListener implements ViewCallback {
    @GuardedBy("this")
    public ViewCallback delegate;

    @Override
    public final synchronized void refresh() {
        final ViewCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.refresh();
        }
    }

    @Override
    public final synchronized void bindView(final View view) {
        final ViewCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.bindView(view);
        }
    }

    @Override
    public final synchronized void release() {
        final ViewCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.release();
        }
    }
}
