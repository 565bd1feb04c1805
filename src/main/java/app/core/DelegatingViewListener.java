package app.core;

import android.view.View;

import javax.annotation.concurrent.GuardedBy;

public final class DelegatingViewListener implements AppRegistry.ViewCallback {
    @GuardedBy("this")
    public AppRegistry.ViewCallback delegate;

    @Override
    public final synchronized void refresh() {
        final AppRegistry.ViewCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.refresh();
        }
    }

    @Override
    public final synchronized void bindView(final View view) {
        final AppRegistry.ViewCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.bindView(view);
        }
    }

    @Override
    public final synchronized void release() {
        final AppRegistry.ViewCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.release();
        }
    }
}
