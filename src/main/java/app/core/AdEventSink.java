package app.core;

/** A listener that hears every ad event the fan-out listener passes on to it. */
public interface AdEventSink
        extends LifecycleCallbacks, LoggingListener, CallbackListener, EventListener2, Interruptible {
}
