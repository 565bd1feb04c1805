/*
 * Screen that answers onCreate by building a component from a fresh builder and wiring the request
 * and extras into its params. It returns what the component's presenter produces for the
 * presenter's own request.
 */
package app.core;

import android.os.Bundle;

public final class PlayerLoaderFactory extends BaseScreen {

	public final AppComponent2 serviceFactory;
	public final ComponentBuilder2 listener;

	public final SignalConfig sourceFactory;

	public PlayerLoaderFactory(AppComponent2 serviceFactory, ComponentBuilder2 listener, SignalConfig sourceFactory) {
		this.serviceFactory = serviceFactory;
		this.listener = listener;

		this.sourceFactory = sourceFactory;
	}

	@Override
	public TaggedFuture onCreate(ConnectionInfo request, Bundle extras) {
		ConfigBuilder builder = serviceFactory.createThreadPool();
		// The listener is one shared object, so each call overwrites its request and extras.
		listener.listener = request;
		listener.holder = extras;

		builder.params = new AdRequestParams2(listener);
		builder.signalConfig = sourceFactory;

		Presenter presenter = builder.build().getBinder();

		return presenter.present(presenter.getRequest());
	}

}
