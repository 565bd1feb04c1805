/*
 * A supplier whose kind chooses what get builds from source. Kind 0 takes a Context from a
 * ContextProvider and pairs it with the service locator's permissions. Kind 1 wraps the set from a
 * SetFactory. Any other kind yields null. Both casts pass through ValueProvider2, so source must
 * implement that type as well as the one its kind needs.
 */
package app.core;

import android.content.Context;

import java.util.Set;

import app.core2.ServiceLocator;

public final class ServiceFactory7 implements TypedSupplier {
    public final Object source;
    public final int kind;

    public ServiceFactory7(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override 
    public final Object get() {
        switch (kind) {
            case 0:
                Context context = ((ContextProvider) (ValueProvider2) source).getContext();
                return new ContextValueHolder(context, ServiceLocator.INSTANCE.permissions);
            case 1:
                Set ovi = ((SetFactory) (ValueProvider2) source).get();
                return new SetWrapper(ovi);
            default:
                return null;
        }
    }
}
