/*
 * On its first call, ensureInitialized stores a new SettableResultFuture in value and ties it to
 * the session's callbacks. Later calls do nothing while value is non-null.
 */
package app.core;

public final class LazyHolder2 {
    public final SessionManager provider;
    public AdRef value;

    public LazyHolder2(SessionManager provider) {
        this.provider = provider;
    }

    public final void ensureInitialized() {
        if (this.value == null) {
            SettableResultFuture future = new SettableResultFuture();
            this.value = future;
            this.provider.getSession().addCallbacks(new app.core2.ListenerAdapter(1, future), new JsEngineErrorHandler(future));
        }
    }
}
