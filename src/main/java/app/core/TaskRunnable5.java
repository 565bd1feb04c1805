/*
 * Runs one of three actions chosen by the type code, and casts its two stored objects to the types
 * that action needs. Type 0 cancels a Future, with interruption, when its paired
 * SettableResultFuture is cancelled. Type 1 starts a click listener holder and applies the
 * configured click options. Any other code sends event 1007 with a ListenerCallback through the
 * owner's connection.
 */
package app.core;

import java.util.concurrent.Future;

public final class TaskRunnable5 implements Runnable {

    public final int type;

    public final Object second;

    public final Object first;

    public TaskRunnable5(int type, Object second, Object first) {
        this.type = type;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                SettableResultFuture virtualResultFuture =
                    (SettableResultFuture) this.second;
                Future<?> future = (Future<?>) this.first;
                // Only a cancelled result future triggers cancellation. Otherwise the run does
                // nothing.
                if (virtualResultFuture.isCancelled()) {
                    future.cancel(true);
                    return;
                }
                return;
            case 1:
                TaskFactoryImpl taskFactoryImpl = (TaskFactoryImpl) this.second;
                ClickListenerHolder clickListenerHolder = (ClickListenerHolder) this.first;
                // Throws NullPointerException when the factory is null.
                taskFactoryImpl.getClass();
                clickListenerHolder.start();
                ClickListener listener = clickListenerHolder.getListener();
                ads.client.ClickOptions options = taskFactoryImpl.settings.options;
                // Options are applied only when both the options and the listener exist.
                if (options != null && listener != null) {
                    listener.applyOptions(options);
                }
                return;

            default:
                ListenerDispatcher2 fragmentContainer = (ListenerDispatcher2) this.second;
                ListenerEvent load = (ListenerEvent) this.first;
                final int lifecycleState =
                    ReaderDefaults.mode;
                PipelineListener eventSet =
                    (PipelineListener) fragmentContainer.listener;
                PipelineListener.Owner ownerProvider = eventSet.owner;
                int type = PipelineListener.Owner.code;
                ownerProvider.getClass();
                Connection controller = eventSet.owner.connection;
                StateSnapshot set =
                    controller.readingEventTime();
                final int code = 1007;
                controller.sendEvent(
                    set,
                    code,
                    new ListenerCallback(6, set, load));
                return;
        }
    }
}
