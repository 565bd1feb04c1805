/*
 * Supplies one of four values chosen by kind at each get: a SetBroadcaster over a supplied set, a
 * SessionCache on the shared cached executor, a ContextAdapter around a context, or, for any other
 * kind, the empty set.
 */
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class ContextSetProvider implements TypedSupplier {
    public final int kind;
    public final Object source;
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Set sets = (Set) ((SetSupplier) source).get();
                return new SetBroadcaster(sets);
            }
            case 1:{
                
                AdFormat2 signalExecutor = ThreadPools.cachedExecutor;
                CsiUtils.requireNonNullProvides(signalExecutor);
                return new SessionCache(signalExecutor);
            }
            case 2: {
                Context context = ((ContextProvider) source).getContext();
                return new ContextAdapter(context);
            }
            default: {
                // Collections.emptySet is an immutable shared instance, so callers cannot add to
                // the returned set.
                Set ping = Collections.emptySet();
                CsiUtils.requireNonNullProvides(ping);
                return ping;
            }
        }
    }
    
    public ContextSetProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
