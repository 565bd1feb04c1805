/*
 * Acts either as a callback adapter or as a lazily frozen map, depending on the constructor. The
 * handler constructor routes success to one handler and failure to another. The snapshot
 * constructor stores a state and a value. The no-argument constructor starts with an empty HashMap
 * source for getUnmodifiableMap. Both fields are shared between roles and cast inside each method.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LazyMapHolder implements ResultCallback2, RemoteCallback3, Callback {
    public final Object source;
    public Object mapCache;

    public LazyMapHolder(SuccessHandler successHandler, FailureHandler failureHandler) {
        this.source = successHandler;
        this.mapCache = failureHandler;
    }

    public LazyMapHolder(StateSnapshot stateSnapshot, Object obj) {
        this.source = stateSnapshot;
        this.mapCache = obj;
    }

    public LazyMapHolder() {
        this.source = new HashMap();
    }

    @Override // app.core.ResultCallback2
    public final void onSuccess(Object obj) {
        ((SuccessHandler) this.source).handle(obj);
    }

    @Override // app.core.Callback
    public final void accept(Object obj) {
        // Only casts the result: a value of another type throws ClassCastException, and otherwise
        // nothing happens.
        AccountResponse accountResponse = (AccountResponse) obj;
    }

    // The remote result goes the same way as accept.
    @Override // app.core.RemoteCallback3
    public final void onResult(Object obj) {
        accept(obj);
    }

    @Override // app.core.ResultCallback2
    public final void onFailure(Throwable th) {
        ((FailureHandler) this.mapCache).handleFailure();
    }

    // Lazily builds an unmodifiable snapshot of the source map.
    public final synchronized Map getUnmodifiableMap() {
        // Synchronized, so concurrent first calls build a single snapshot; changes to the source
        // after that are not reflected.
        if (((Map) this.mapCache) == null) {
            this.mapCache = Collections.unmodifiableMap(new HashMap((Map) this.source));
        }
        return (Map) this.mapCache;
    }
}
