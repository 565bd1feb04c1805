/*
 * Builds a fresh ComponentBuilder2 on each get, copying context, request and extras from the
 * stored parameters at that moment.
 */
package app.core;

public final class ConfigFactory implements TypedSupplier {
    public final AdRequestParams2 source;

    public ConfigFactory(AdRequestParams2 params) {
        this.source = params;
    }

    @Override
    public final Object get() {
        AdRequestParams2 source = this.source;
        ComponentBuilder2 componentBuilder = new ComponentBuilder2();
        componentBuilder.context = source.context;
        componentBuilder.listener = source.request;
        componentBuilder.holder = source.extras;
        return componentBuilder;
    }
}
