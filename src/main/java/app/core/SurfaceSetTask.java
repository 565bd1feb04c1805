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
		VideoEventListener listener = adHandlerCallback.callback;
		int level = PlatformInfo.level;
		PlayerComponentListener componentListener = (PlayerComponentListener) listener;
		Connection analytics = componentListener.player.analytics;
		StateSnapshot stamp = analytics.readingEventTime();
		analytics.sendEvent(stamp, 26, new FirstFrameEvent(stamp, obj, j));
		PlayerCore player = componentListener.player;
		// listeners are only told when the surface is still the player's current output
		if (player.videoOutput == obj) {
			ListenerQueue listeners = player.listeners;
			listeners.queueEvent(26, FirstFrameNotifier.INSTANCE);
			listeners.flushEvents();
		}
	}
}
