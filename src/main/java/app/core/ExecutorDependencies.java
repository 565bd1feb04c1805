package app.core;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the dependencies passed in at construction.
 */
public final class ExecutorDependencies {
	public final ScheduledExecutorService executor;
	public final LogSink logger;
	public final DataStore store;
	public final AssetHolderSource config;

	/**
	 * The logger arrives as LogSinkImpl but is kept as LogSink; all four values are stored as
	 * given.
	 */
	public ExecutorDependencies(
		ScheduledExecutorService executor,
		LogSinkImpl logger,
		DataStore store,
		AssetHolderSource config) {
		this.executor = executor;
		this.logger = logger;
		this.store = store;
		this.config = config;
	}
}
