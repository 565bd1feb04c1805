package api.impl;

import java.lang.ref.WeakReference;

import signin.ExtendedCallbackAdapter;
import signin.ExtendedResponse;

/**
 * Callback listener that holds its task only through a weak reference.
 */
public final class WeakListener extends ExtendedCallbackAdapter {
    /**
     * The client that this listener references. This is a weak reference.
     */
    public final WeakReference<NotificationTask> clientRef;

    /**
     * Initializes the listener with a reference to the client that owns it.
     */
    public WeakListener(NotificationTask client) {
        // Weak so that a pending callback does not keep the task reachable; once the task is
        // collected, later responses are dropped.
        this.clientRef = new WeakReference<>(client);
    }


    /**
     * {@inheritDoc}
     * <p>
     * Posts a new task with the response to the client's apiClient, if the client is still reachable.
     */
    @Override
    public void onExtendedResponse(final ExtendedResponse response) {
        // Get a strong reference if it's still here
        final NotificationTask client = clientRef.get();
        // If it's gone, then there's nothing we can do
        if(client == null) {
            return;
        }
        // The strong local keeps the task alive until the ResponseTask is enqueued.
        client.apiClient.enqueue(new ResponseTask(client, client, response));
    }
}
