/*
 * Starts an asynchronous request and hands back a SettableResultFuture at once, before any result
 * exists. The session comes from the SessionManager, and two callbacks registered on that session
 * share the future. call just forwards to request, so the class can be used wherever an
 * AsyncCallable is expected.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AsyncAdRequest implements AsyncCallable {

    public final RequestListener listener;
    public final JsonParser callback;
    public final SessionManager requestFactory;
    public final String adUnitId;

    public AsyncAdRequest(SessionManager requestFactory, String adUnitId, RequestListener listener, JsonParser callback) {
        this.listener = listener;
        this.callback = callback;
        this.requestFactory = requestFactory;
        this.adUnitId = adUnitId;
    }

    public final AdRef request(Object input) {
        final SettableResultFuture future = new SettableResultFuture();
        InitGuard session = requestFactory.getSession();

        // Both callbacks get the same future, which is how a result or a failure reaches the AdRef
        // already returned to the caller.
        session.addCallbacks(
                new CallbackForwarder2(this, session, input, future),
                new WebEventDispatcher(session, future));
        return future;
    }

    @Override
    public final AdRef call(Object input) throws Exception {
        return request(input);
    }
}
