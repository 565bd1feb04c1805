package app.core;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the dependencies passed in at construction.
 */
public final class ExecutorDependencies {
	public final ScheduledExecutorService executor;
	public final AdFormat2 logger;
	public final DataStore store;
	public final AssetHolderSource config;

	/**
	 * The logger is the listening executor the caller hands over; all four values are stored as
	 * given.
	 */
	public ExecutorDependencies(
		ScheduledExecutorService executor,
		AdFormat2 logger,
		DataStore store,
		AssetHolderSource config) {
		this.executor = executor;
		this.logger = logger;
		this.store = store;
		this.config = config;
	}
}
