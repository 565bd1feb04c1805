/*
 * Runs one of three actions on its target, chosen by type. Type 0 dispatches a firstFrameRendered
 * event to a visibility listener. Type 1 unbinds the unwrapped view binder when both the unbind
 * setting and AudioFrameUtil are enabled. Any other type passes a media period to its listener
 * unless the period was released.
 */
package app.core;

import ads.client.Components;

import app.wrapper.ImageHandle;

import app.core2.ServiceLocator;

public final class DispatchRunnable implements Runnable {

	public final int type;
	public final Object target;

	public DispatchRunnable(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	@Override
	public void run() {
		int type = this.type;

		Object target = this.target;

		switch (type) {
			case 0:
				((VisibilityListenerImpl) target).dispatchEvent("firstFrameRendered");

				break;
			case 1:
				app.wrapper.ImageHandle bridge = (app.wrapper.ImageHandle) target;

				ServiceLocator.INSTANCE.getClass();
				boolean enabled = (Boolean) Components.instance.thirdHelper.get(AdConstants.UNBIND_ENABLED);

				if (enabled && AudioFrameUtil.INSTANCE.enabled) {
					Object unwrapped = app.wrapper.ImageConverter.unwrap(bridge);

					if (unwrapped instanceof AdViewBinder) {
						((AdViewBinder) unwrapped).unbind();
					}
				}
				break;
			default:
				MediaPeriod period = (MediaPeriod) target;

				if (!period.released) {
					period.listener.accept(period);
				}

				break;
		}

	}

}
