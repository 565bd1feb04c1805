/*
 * Keeps nine collaborators in final fields that the constructor fills once; with no methods,
 * readers take the fields directly and none can be changed after construction.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * What ServiceFactory2 builds: the nine collaborators it reads from its providers, kept as given.
 */
public final class ServiceEnvironment {
    public final ConnectionInfo config;
    public final Executor executor;
    public final PlayerFactory clock;
    public final Context context;
    public final AdCache network;
    public final Tracker store;
    public final ResourceLoader logger;
    public final AdSettings scheduler;
    public final MetricsCollector metrics;

    /**
     * Each argument is stored unchanged in its field; none is checked for null, so a null passed
     * here is what readers of that field get.
     */
    public ServiceEnvironment(ConnectionInfo config, Executor executor, PlayerFactory clock, Context context, AdCache network,
                              Tracker store, ResourceLoader logger, AdSettings scheduler, MetricsCollector metrics) {
        this.config = config;
        this.executor = executor;
        this.clock = clock;
        this.context = context;
        this.network = network;
        this.store = store;
        this.logger = logger;
        this.scheduler = scheduler;
        this.metrics = metrics;
    }
}
