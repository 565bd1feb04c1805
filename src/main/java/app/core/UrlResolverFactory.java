/*
 * Factory source that, on each get, casts the provider's extras to UrlResolver2 and checks it with
 * requireNonNullProvides. Extras of any other type throw ClassCastException.
 */
package app.core;

import ads.common.ParamHolder;

public final class UrlResolverFactory implements FactorySource {

    public final ParamHolder provider;

    public UrlResolverFactory(ParamHolder provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        UrlResolver2 resolver = (UrlResolver2) provider.extras;

        CsiUtils.requireNonNullProvides(resolver);
        return resolver;

    }

}
