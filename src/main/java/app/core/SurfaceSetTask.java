/*
 * Reports a first-frame event for a video surface. `run` reads one event time, sends analytics
 * event 26 with that stamp, the surface and the time, then may notify the player's listeners.
 */
package app.core;

import android.view.Surface;

public final class SurfaceSetTask implements Runnable {
	public final HandlerCallbackPair callbackPair;
	public final Object output;
	public final long time;

	public SurfaceSetTask(HandlerCallbackPair adHandlerCallback, Surface surface, long j) {
		this.callbackPair = adHandlerCallback;
		this.output = surface;
		this.time = j;
	}

	@Override
	public final void run() {
		HandlerCallbackPair adHandlerCallback = this.callbackPair;
		Object obj = this.output;
		long j = this.time;
		Marker14 listener = adHandlerCallback.callback;
		int level = ReaderDefaults.SDK_INT;
		// The callback must be a `MarkerImpl`, or this cast fails.
		MarkerImpl componentListener = (MarkerImpl) listener;
		Connection analytics = componentListener.core.sink;
		StateSnapshot stamp = analytics.readingEventTime();
		// The same stamp is used both for sending the event and inside its payload.
		analytics.sendEvent(stamp, 26, new FirstFrameEvent(stamp, obj, j));
		MarkerImpl.Core player = componentListener.core;
		// listeners are only told when the surface is still the player's current output
		if (player.videoOutput == obj) {
			// The events are queued and then flushed at once, so they are delivered within this
			// call.
			EventQueue listeners = player.listeners;
			listeners.queueEvent(26, FirstFrameNotifier.INSTANCE);
			listeners.flushEvents();
		}
	}
}
