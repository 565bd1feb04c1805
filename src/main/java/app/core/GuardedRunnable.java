/*
 * Runs a wrapped `Runnable` and records any unchecked failure as this future's exception before
 * rethrowing it.
 */
package app.core;

public final class GuardedRunnable extends AbstractFutureBase implements Runnable {

	public GuardedRunnable(Runnable runnable) {
		// Calling `getClass` throws a `NullPointerException` here, so a null runnable is rejected
		// at construction and not later in `run`.
		runnable.getClass();
		this.delegate = runnable;
	}

	public final Runnable delegate;

	@Override
	public final void run() {
		try {
			this.delegate.run();
		} catch (RuntimeException | Error e) {
			// The failure is stored first and then rethrown, so the future and the thread that
			// calls `run` both see it.
			setException(e);
			throw e;
		}
	}

	@Override
	public final String describe() {
		return new StringBuilder("task=[").append(this.delegate).append("]").toString();
	}
}
