package app.core;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * The page's settings as one screen sees them: the header, the stored session, the page count,
 * and the executor and scheduler its work runs on, plus the ad view it is attached to. The view is
 * held weakly so a detached view can be collected.
 */
public final class PageConfig {
    public final Object header;
    public final Object session;
    public final Executor executor;
    public final Object pageCount;
    public final Object scheduler;
    public WeakReference<View> view;

    public PageConfig(Object header, Object session, Executor executor, Object pageCount, Object scheduler) {
        this.header = header;
        this.session = session;
        this.executor = executor;
        this.pageCount = pageCount;
        this.scheduler = scheduler;
    }

    /** Attaches the ad view; a later call replaces the earlier view. */
    public final synchronized void attach(View view) {
        this.view = new WeakReference<>(view);
    }

    /** Drops the attached view. */
    public final synchronized void detach() {
        this.view = null;
    }

    /** The attached view, or null when none is attached or it was collected. */
    public final synchronized View getView() {
        return this.view != null ? this.view.get() : null;
    }
}
