/*
 * Builds an ad loader from seven providers on each get: index 0 yields an AdLoaderImpl, and any
 * other index an AlternateAdLoader. The same field is cast to a different type in each branch, so
 * the providers passed in must match the index chosen.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Creates one of two ad loaders, chosen by the index.
 */
public final class ProviderFactory8 implements FactorySource {
	public final ValueProvider2 contextProvider;
	public final ValueProvider2 clientProvider;
	public final ValueProvider2 executorProvider;
	public final ValueProvider2 settingsProvider;
	public final ValueProvider2 adSignalsProvider;
	public final ValueProvider2 clockProvider;
	public final ValueProvider2 stringProvider;
	public final int index;

	@Override
	public Object get() {
		switch (index) {
			case 0:
				// For index 0, contextProvider must be a ContextProvider, executorProvider a
				// ResultSupplier2 whose holder.config holds the KeyState passed to checkNotNull,
				// and settingsProvider a ResultProvider; a mismatch throws ClassCastException.
				Context context = ((ContextProvider) contextProvider).getContext();
				PatternMatcher adClient = (PatternMatcher) clientProvider.get();
				KeyState keyState =
					(KeyState) ((ResultSupplier2) executorProvider).holder.config;
				Checks.checkNotNull(keyState);
				RequestSpec adResponse2 =
					((ResultProvider) settingsProvider).getTypedValue();
				AdSettings settings = (AdSettings) adSignalsProvider.get();
				Tracker tracker = (Tracker) clockProvider.get();
				String string = (String) stringProvider.get();
				return new AdLoaderImpl(
					context,
					adClient,
					keyState,
					adResponse2,
					settings,
					tracker,
					string);
			// Other indexes need clientProvider to be an SdkVersionInfoProvider and
			// executorProvider a RequestSnapshotProvider; stringProvider is not read here.
			default:
				Context loaderContext = (Context) contextProvider.get();
				SdkVersionInfo versionInfo =
					((SdkVersionInfoProvider) clientProvider).getVersionInfo();
				ConnectionInfo snapshot =
					((RequestSnapshotProvider) executorProvider).getSnapshot();
				Executor executor = (Executor) settingsProvider.get();
				AdLoadHelper loadHelper = (AdLoadHelper) adSignalsProvider.get();
				PlayerFactory playerFactory = (PlayerFactory) clockProvider.get();
				// A new Listener3 is made on every call, so loaders from separate gets share no
				// listener.
				Listener3 listener = new Listener3();
				return new AlternateAdLoader(
					loaderContext,
					versionInfo,
					snapshot,
					executor,
					loadHelper,
					playerFactory,
					listener);
		}
	}

	public ProviderFactory8(
		ValueProvider2 contextProvider,
		ValueProvider2 clientProvider,
		ValueProvider2 executorProvider,
		ValueProvider2 settingsProvider,
		ValueProvider2 adSignalsProvider,
		ValueProvider2 clockProvider,
		ValueProvider2 stringProvider,
		int index) {
		this.index = index;
		this.contextProvider = contextProvider;
		this.clientProvider = clientProvider;
		this.executorProvider = executorProvider;
		this.settingsProvider = settingsProvider;
		this.adSignalsProvider = adSignalsProvider;
		this.clockProvider = clockProvider;
		this.stringProvider = stringProvider;
	}
}
