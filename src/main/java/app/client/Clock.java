package app.client;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

import java.util.concurrent.Executor;

/**
 * Binds and unbinds the service connections the ConnectionManager keeps.
 */
public final class Clock {
    public static Clock create() {
        return new Clock();
    }

    // Binds with the executor where the platform takes one (API 29 and later), else on the main
    // thread.
    public final boolean bind(Context context, String tag, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        if (executor != null && Build.VERSION.SDK_INT >= 29) {
            return context.bindService(intent, flags, executor, connection);
        }
        return context.bindService(intent, connection, flags);
    }

    // Unbinds, ignoring a connection that is no longer bound.
    public final void unbind(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | java.util.NoSuchElementException e) {
        }
    }
}
