/*
 * Thread factory that delegates creation to Java's default thread factory and only renames each
 * resulting thread to a fixed name.
 */
package app.events;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class FrontendThreadFactory implements ThreadFactory
{

	public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

	@Override
	public final Thread newThread(Runnable runnable)
	{
		Thread thread = defaultFactory.newThread(runnable);
		thread.setName("ScionFrontendApi");
		return thread;
	}
}
