package app.core;

import ads.client.Components;

/** The default config of the signal components: the SDK's flag reader. */
public final class ConfigProviders {
    public static final TypedSupplier defaultProvider = new TypedSupplier() {
        @Override
        public Object get() {
            return Components.instance.thirdHelper;
        }
    };
}
