/*
 * Runnable that reads a provider's version label, context and sync-init choice, builds a
 * NativeLoader under a class-wide lock, and starts it. Any NullPointerException thrown inside is
 * reported with the time elapsed since the run began.
 */
package app.core2;

import app.core.NativeLoader;

import android.content.Context;

import java.util.concurrent.Executors;

/**
 * Runnable that loads and starts the jar for one AdSignalsProvider; force is passed through to
 * NativeLoader.create unchanged.
 */
public final class ClientStarter implements Runnable {
    public final AdSignalsProvider state;
    public final boolean force;

    public ClientStarter(AdSignalsProvider state, boolean force) {
        this.state = state;
        this.force = force;
    }

    @Override
    public final void run() {
        AdSignalsProvider state = this.state;
        boolean force = this.force;
        // This throws NullPointerException for a null provider before the try, so that failure
        // escapes run instead of being reported.
        state.getClass();
        long startTime = System.currentTimeMillis();
        try {
            String label = state.originalConfig.versionString;
            Context context = state.appContext;
            // The application context is used when one exists, and the given context only as a
            // fallback.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            boolean useSyncInit = state.useSyncInit;
            NativeLoader loader;
            // Locking on the class serializes create across all ClientStarter runs; each run hands
            // create its own new cached thread pool.
            synchronized (NativeLoader.class) {
                loader = NativeLoader.create(label, context, Executors.newCachedThreadPool(), force, useSyncInit);
            }
            loader.start();
        } catch (NullPointerException e) {
            state.errorReporter.reportError(2027, System.currentTimeMillis() - startTime, e);
        }
    }
}
