/*
 * Scheduled thread pool keeping three core threads made by the given factory.
 */
package app.core;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class ScheduledExecutor extends ScheduledThreadPoolExecutor {

	public ScheduledExecutor(AdWorkerThreadFactory factory) {
		super(3, factory);
	}

}
