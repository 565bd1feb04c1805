package app.core;

import app.storage.Storage;

public final class ServiceProvider8 implements FactorySource {
	public final ValueProvider2 modelProvider;
	public final ValueProvider2 stateProvider;

	@Override
	public Object get() {
		Model model = (Model) modelProvider.get();
		// The pair's first and second must be a ConfigFactory and a StorageFactory; both are
		// called again on every get.
		PairProvider2 pair = (PairProvider2) stateProvider;
		ServiceConfig config = ((ConfigFactory) pair.firstProvider).get();
		Storage storage = ((StorageFactory) pair.secondProvider).get();
		ConfigAndStorage state = new ConfigAndStorage(config, storage);
		
		return new ServiceModel(model, state);
	}

	public ServiceProvider8(
			ValueProvider2 modelProvider, PairProvider2 stateProvider) {
		this.modelProvider = modelProvider;
		this.stateProvider = stateProvider;
	}
}
