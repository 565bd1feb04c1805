/*
 * Calls both providers on every get and pairs the results, cast to Clock and NpaDecisionHandler,
 * in a new ClockAndConfig; a value of another type throws ClassCastException.
 */
package app.core;


/**
 * Builds a {@link ClockAndConfig} from two providers.
 */
public final class KeyAndConfigProvider implements FactorySource {
	public final ValueProvider2 keyProvider;
	public final ValueProvider2 configProvider;

	@Override
	public Object get() {
		Clock key = (Clock) keyProvider.get();
		NpaDecisionHandler config = (NpaDecisionHandler) configProvider.get();
		
		return new ClockAndConfig(key, config);
	}
	
	public KeyAndConfigProvider(InstanceValueProvider keyProvider, ValueProvider2 configProvider) {
		this.keyProvider = keyProvider;
		this.configProvider = configProvider;
	}
}
