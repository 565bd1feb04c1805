package app.core;

/**
 * What a ServiceCallbackAdapter of a kind other than 2 or 4 is handed: it takes the value as
 * this type and does nothing more with it.
 */
public interface CallbackTarget {
}
