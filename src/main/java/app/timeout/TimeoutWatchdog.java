/*
 * Thread that starts itself on construction and waits up to timeoutMs for doneLatch to reach zero.
 * If time runs out or the wait is interrupted, it calls onTimeout on the listener while that
 * listener is still reachable and sets fired. Counting the latch down in time suppresses the
 * callback; for example, with timeoutMs 5000 and a countdown at 2000 ms, nothing fires. The weak
 * reference keeps the watchdog from holding the listener alive.
 */
package app.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {

	public final WeakReference<TimeoutListener> target;
	public final long timeoutMs;
	public final CountDownLatch doneLatch;
	public boolean fired;

	public TimeoutWatchdog(TimeoutListener target, long timeoutMs) {
		this.target = new WeakReference<>(target);
		this.timeoutMs = timeoutMs;
		this.doneLatch = new CountDownLatch(1);
		this.fired = false;
		// Starting the thread last means all fields are assigned before run reads them.
		this.start();
	}

	@Override
	public final void run() {
		try {
			if(!this.doneLatch.await(this.timeoutMs, TimeUnit.MILLISECONDS)) {
				TimeoutListener listener = this.target.get();
				if(listener != null) {
					listener.onTimeout();
					this.fired = true;
				}
			}
		} catch (InterruptedException e) {
			TimeoutListener listener = this.target.get();
			if(listener != null) {
				listener.onTimeout();
				this.fired = true;
			}
		}

	}
}
