/*
 * Fails the wrapped future when the JavaScript engine cannot be obtained.
 */
package app.core;

public final class JsEngineErrorHandler implements FailureListener, Dispatcher3 {
    public final Object future;

    public JsEngineErrorHandler(Object future) {
        this.future = future;
    }

    public JsEngineErrorHandler() {
        throw null;
    }

    @Override
    public final void dispatch(Object o, FlagSet context) {
        Object event = o;
    }

    /**
     * future must be a SettableResultFuture; this completes it with a DataException, so anyone
     * waiting on it sees that error.
     */
    @Override
    public final void onFailure() {
        ((SettableResultFuture) future).setException(new DataException("Cannot get Javascript Engine"));
    }
}
