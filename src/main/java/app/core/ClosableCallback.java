/*
 * Forwards an overlay-close event to its `ReadyListenerSet` by calling `notifyPrimaryListeners` on
 * each close.
 */
package app.core;

import ads.overlay.OverlayCloseCallback;

public final class ClosableCallback implements OverlayCloseCallback {

	public ClosableCallback(ReadyListenerSet task) {
		this.task = task;
	}

	public final ReadyListenerSet task;

	@Override
	public final void onOverlayClose() {
		this.task.notifyPrimaryListeners();
	}
}
