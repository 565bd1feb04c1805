/*
 * Looks up a MediaSourceFactory by key, first in factories and then, depending on the mode i, in
 * further sources. Results from those further sources are wrapped in ExceptionHandlingWrapper,
 * with a ResultList constructor as the transformer.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class ProviderRegistry implements ValueFactory2 {
    public final Map bindings;
    public final Map factories;
    public final Map fallbacks;
    public final AppConfig config2;
    public final ValueProvider2 provider;

    public ProviderRegistry(Map map, Map map2, Map map3, ValueProvider2 valueProvider2, AppConfig appConfig) {
        this.factories = map;
        this.bindings = map2;
        this.fallbacks = map3;
        this.provider = valueProvider2;
        this.config2 = appConfig;
    }

    @Override
    public final MediaSourceFactory create(String str, int i) {
        MediaSourceFactory mediaSourceFactory = (MediaSourceFactory) this.factories.get(str);
        if (mediaSourceFactory != null) {
            // A direct hit is returned unwrapped, whatever the mode.
            return mediaSourceFactory;
        }
        // Mode 1 falls back to the provider's own factory, but only when config2.quaternaryConfig
        // is set.
        if (i == 1) {
            if (this.config2.quaternaryConfig != null) {
                MediaSourceFactory create = ((ValueFactory2) this.provider.get()).create(str, i);
                if (create != null) {
                    return new ExceptionHandlingWrapper(create, (Transformer2<BaseAdPresenter, ResultList>) ResultList::new);
                }
            }
        } else if (i != 4) {
            // Modes other than 1 and 4 get nothing beyond the direct lookup.
            return null;
        } else {
            // Mode 4 checks fallbacks before bindings, so a key present in both resolves to the
            // fallback entry.
            MediaSourceFactory adEventListener = (MediaSourceFactory) this.fallbacks.get(str);
            if (adEventListener != null) {
                return new ExceptionHandlingWrapper(adEventListener, (Transformer2<List, ResultList>) ResultList::new);
            }
            MediaSourceFactory boundFactory = (MediaSourceFactory) this.bindings.get(str);
            if (boundFactory != null) {
                return new ExceptionHandlingWrapper(boundFactory, (Transformer2<BaseAdPresenter, ResultList>) ResultList::new);
            }
        }
        // Also reached when mode 1 has no config or gets no factory, or when mode 4 finds nothing.
        return null;
    }
}
