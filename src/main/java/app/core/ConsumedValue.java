package app.core;

/** A listener an event is handed to but asks nothing of (the event only checks its type). */
public interface ConsumedValue {
}
