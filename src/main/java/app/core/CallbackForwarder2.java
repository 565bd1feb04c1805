/*
 * Serves three separate roles, chosen by constructor, and reads the four Object fields differently
 * in each. Built with an AsyncAdRequest, accept registers a JsonEventHandler under a fresh id in a
 * shared registry. It then sends that id and the serialized args as JSON through an EventBridge,
 * and any failure completes the future with the exception. Built with a ForwarderConfig and a
 * SourceHolder, each on* callback first passes through shouldForward, which maps the event and may
 * rebuild the target and listener holders before the call reaches the target registry. The
 * no-argument constructor only fills the fields with a 32-slot entry array and three pools.
 */
package app.core;

import app.core2.ServiceLocator;

import android.util.Pair;

import java.io.IOException;
import java.util.UUID;

import org.json.JSONObject;

public final class CallbackForwarder2 implements Callback, Dispatcher2, AuxMarker {
    /**
     * The field types depend on the constructor, and each method casts them to what its own
     * constructor stored. A method called on an instance built by a different constructor
     * therefore throws ClassCastException.
     */
    public Object context;
    public Object target;
    public Object listener;
    public Object callback;

    public CallbackForwarder2() {
        this.context = new Buffers.Entry[32];
        this.target = new Buffers.Pool<>();
        this.listener = new Buffers.Pool<>();
        this.callback = new Buffers.Pool<>();
    }

    /**
     * Used for forwarding: target and listener start as the config's own registry and holder, and
     * callback keeps the SourceHolder whose listeners shouldForward matches events against.
     */
    public CallbackForwarder2(ForwarderConfig forwarderConfig, SourceHolder adSession) {
        this.context = forwarderConfig;
        this.target = forwarderConfig.registry;
        this.listener = forwarderConfig.holder;
        this.callback = adSession;
    }

    /**
     * Used for JavaScript invocation; the argument order differs from the field order, so the
     * InitGuard goes into callback and the future into listener.
     */
    public CallbackForwarder2(AsyncAdRequest asyncAdRequest, InitGuard initGuard, Object object, SettableResultFuture settableResultFuture) {
        this.context = asyncAdRequest;
        this.callback = initGuard;
        this.target = object;
        this.listener = settableResultFuture;
    }

    @Override
    public void accept(Object result) {
        EventBridge webView = (EventBridge) result;
        AsyncAdRequest request = (AsyncAdRequest) this.context;
        InitGuard guard = (InitGuard) this.callback;
        Object args = this.target;
        SettableResultFuture future = (SettableResultFuture) this.listener;
        try {
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            app.ads.MainHandler networkService = serviceLocator.network;

            // A random UUID gives each invocation its own key in the shared registry, so
            // overlapping calls cannot overwrite one another's handler.
            String callbackId = UUID.randomUUID().toString();
            CallbackRegistry registry = UrlResolver.strategy10;
            JsonEventHandler handler = new JsonEventHandler(guard, request, future);
            // The handler is registered before the message is emitted, so a reply that arrives
            // right after emitJson already finds it.
            synchronized (registry.lock) {
                registry.callbacks.put(callbackId, handler);
            }
            try {
                JSONObject object = new JSONObject();
                object.put("id", callbackId);
                Serializer serializer = (Serializer) request.listener;
                object.put("args", serializer.serialize(args));
                webView.emitJson(request.adUnitId, object);
            }
            catch (Exception emitException) {
                // If building or emitting the message fails, the entry is removed so that no
                // handler stays registered for a message never sent, and the error is rethrown to
                // the outer catch.
                synchronized (registry.lock) {
                    registry.callbacks.remove(callbackId);
                }
                throw emitException;
            }
        }
        catch (Exception exception) {
            // Any failure, including one during registration, completes the future exceptionally;
            // initOnce sits in finally so it still runs if setException or the log call throws.
            try {
                future.setException(exception);
                AdsLog.errorWithThrowable("Unable to invokeJavascript", exception);
            }
            finally {
                guard.initOnce();
            }
        }
    }

    @Override
    public void onStart(int sequence, TimedValue responseEvent, SelectionEntry lastSelection) {
        // shouldForward may replace target, so the cast on the next line reads the field again
        // after the call rather than before it.
        if (shouldForward(sequence, responseEvent)) {
            ((ListenerRegistry2) target).notifyStart(lastSelection);
        }
    }

    @Override
    public void onEnd(int sequence, TimedValue responseEvent, SequenceCounter sequenceCounter, SelectionEntry lastSelection) {
        if (shouldForward(sequence, responseEvent)) {
            ((ListenerRegistry2) target).notifyEnd(sequenceCounter, lastSelection);
        }
    }

    @Override
    public void onRead(int sequence, TimedValue responseEvent, SequenceCounter sequenceCounter, SelectionEntry lastSelection) {
        if (shouldForward(sequence, responseEvent)) {
            ((ListenerRegistry2) target).notifyRead(sequenceCounter, lastSelection);
        }
    }

    /**
     * Returns false only when an event is given and its timeUs matches none of the SourceHolder's
     * listeners; a null event is forwarded, with a null mapped event. The flag value is sequence
     * plus pendingCount, so sequence 2 with pendingCount 3 gives 5. The target and listener
     * holders are rebuilt from the config's listener lists whenever their flags or sink differ
     * from the new values, so later notifications carry the current offset and event.
     */
    public boolean shouldForward(int sequence, TimedValue event) {
        TimedValue responseEvent = null;
        if (event != null) {
            SourceHolder manager = (SourceHolder) callback;
            // The first listener whose timeUs equals the event's wins, and its value is paired
            // with the manager's lock; later matches are ignored.
            for (int i = 0; i < manager.listeners.size(); i++) {
                TimedValue current = (TimedValue)manager.listeners.get(i);
                if (current.timeUs == event.timeUs) {
                    responseEvent = event.withValue(Pair.create(manager.lock, event.value));
                    break;
                }
            }
            if (responseEvent == null) {
                return false;
            }
        }
        int newFlags = sequence + ((SourceHolder) callback).pendingCount;

        ListenerRegistry2 listenerRegistry = (ListenerRegistry2) target;
        if (listenerRegistry.flags != newFlags || !ReaderDefaults.equal(listenerRegistry.sink, responseEvent)) {

            ListenerRegistry2 configRegistry = ((ForwarderConfig) context).registry;
            // A new registry is built instead of mutating the current one, and it shares the
            // config registry's listener list.
            target = new ListenerRegistry2(configRegistry.listeners, newFlags, responseEvent);
        }
        EventListenerHolder publisherListener = (EventListenerHolder) listener;
        if (publisherListener.flags != newFlags || !ReaderDefaults.equal(publisherListener.sink, responseEvent)) {

            EventListenerHolder configHolder = ((ForwarderConfig) context).holder;
            listener = new EventListenerHolder(configHolder.listeners, newFlags, responseEvent);
        }
        return true;
    }

    @Override
    public void onError(int sequence, TimedValue event, SequenceCounter sequenceCounter, SelectionEntry data, IOException e, boolean z) {
        if (shouldForward(sequence, event)) {
            ((ListenerRegistry2) target).notifyError(sequenceCounter, data, e, z);
        }
    }

    @Override
    public void onCancel(int sequence, TimedValue event, SequenceCounter sequenceCounter, SelectionEntry data) {
        if (shouldForward(sequence, event)) {
            ((ListenerRegistry2) target).notifyCancel(sequenceCounter, data);
        }
    }
}
