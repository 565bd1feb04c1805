package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * A service that runs its work on the executor it is given, with the context, the settings and
 * the refresh state machine it was built with.
 */
public final class ExecutorBackedService {
    public final Context context;
    public final Executor executor;
    public final Settings2 settings;
    public final RefreshStateMachine client;

    public ExecutorBackedService(Context context, Executor executor, Settings2 settings, RefreshStateMachine client) {
        this.context = context;
        this.executor = executor;
        this.settings = settings;
        this.client = client;
    }
}
