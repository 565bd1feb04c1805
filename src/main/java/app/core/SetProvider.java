/*
 * Wraps a provided set according to kind. Kinds 0 and 1 take a set from a SetFactory and wrap it
 * as a StaticSet or a DynamicSet, and any other kind wraps the provider's SetWrapper in a
 * ResetAction.
 */
package app.core;

import java.util.Set;

public final class SetProvider implements TypedSupplier {
    
    public final int kind;

    public final ValueProvider2 provider;

    public SetProvider(ValueProvider2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:{
                Set set = ((SetFactory) provider).get();
                return new StaticSet(set);
            }
            case 1: {
                Set set = ((SetFactory) provider).get();
                return new DynamicSet(set);
            }
            default: {
                SetWrapper sWraper = (SetWrapper) provider.get();
                return new ResetAction(sWraper);
            }
        }
    }
    
}
