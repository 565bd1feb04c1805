package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ExecutorService;

/**
 * Runs the downloaded signals program. No program ships with the app and none is fetched, so it
 * never becomes ready: its signals are empty and touches are dropped, and callers fall back to
 * the in-process signals.
 */
public final class NativeLoader implements ClickTrackingListener {
    public final String versionString;
    public final Context context;
    public final ExecutorService executor;
    public final boolean preRelease;
    public final boolean syncInit;
    /** True once the program runs; guarded by this object. */
    public boolean ready;

    public NativeLoader(String versionString, Context context, ExecutorService executor, boolean preRelease,
            boolean syncInit) {
        this.versionString = versionString;
        this.context = context;
        this.executor = executor;
        this.preRelease = preRelease;
        this.syncInit = syncInit;
    }

    public static NativeLoader create(String versionString, Context context, ExecutorService executor,
            boolean preRelease, boolean syncInit) {
        return new NativeLoader(versionString, context, executor, preRelease, syncInit);
    }

    /** Starts the program; there is none to start, so the loader stays not ready. */
    public final synchronized void start() {
        this.ready = false;
    }

    @Override
    public final String getSignals(Context context) {
        return "";
    }

    @Override
    public final String getViewSignals(Context context, View view, Activity activity) {
        return "";
    }

    @Override
    public final String getClickSignals(Context context, String query, View hostView, Activity activity) {
        return "";
    }

    @Override
    public final void recordTouch(MotionEvent motionEvent) {
    }

    @Override
    public final String recordImpression(Context context, String query, View hostView) {
        return "";
    }

    @Override
    public final void setClickableView(View clickableView) {
    }

    @Override
    public final void reportDeprecated(int deprecatedCode1, int deprecatedCode2, int deprecatedCode3) {
    }
}
