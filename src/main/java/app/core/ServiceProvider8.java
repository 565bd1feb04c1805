package app.core;

import app.ads.AdSharedPreferenceManager;

public final class ServiceProvider8 implements FactorySource {
	public final ValueProvider2 modelProvider;
	public final ValueProvider2 stateProvider;

	@Override
	public Object get() {
		Model model = (Model) modelProvider.get();
		// The pair's first and second must be a database executor provider and the preferences; both are
		// called again on every get.
		PairProvider2 pair = (PairProvider2) stateProvider;
		DatabaseExecutor config = ((DatabaseExecutorProvider) pair.firstProvider).get();
		AdSharedPreferenceManager storage = (AdSharedPreferenceManager) pair.secondProvider.get();
		ExecutorPreferencePair state = new ExecutorPreferencePair(config, storage);
		
		return new ModelHandler(model, state);
	}

	public ServiceProvider8(
			ValueProvider2 modelProvider, PairProvider2 stateProvider) {
		this.modelProvider = modelProvider;
		this.stateProvider = stateProvider;
	}
}
