/*
 * Callback that passes a stored RequestKey and int to the handle method of the RequestTarget it
 * receives.
 */
package app.core;

public final class RequestConsumer implements Callback {

    public final RequestKey request;
    public final int value;

    public RequestConsumer(final RequestKey request, final int value) {
        this.request = request;
        this.value = value;
    }

    @Override
    public final void accept( final Object o) {
        final RequestKey request = this.request;
        final int value = this.value;
        // A non-null argument that is not a RequestTarget throws ClassCastException before handle
        // runs.
        final RequestTarget target = (RequestTarget) o;
        int state = MarkerHolder.state;
        target.handle(request, value);
    }
}
