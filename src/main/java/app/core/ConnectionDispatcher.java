/*
 * On dispatch, registers the stored manager with the account response, through a view event
 * handler built from the container and the connection's event target.
 */
package app.core;

public final class ConnectionDispatcher implements Dispatcher3 {

    public Object request;
    public Object target;

    public ConnectionDispatcher(final Connection dispatcher, final Manager event) {
        this.request = dispatcher;
        this.target = event;
    }

    @Override
    public final void dispatch(Object response, FlagSet container) {
        ((AccountResponse) response).register((Manager) target, new ViewEventHandler(container, ((Connection) request).eventTarget));
    }
}
