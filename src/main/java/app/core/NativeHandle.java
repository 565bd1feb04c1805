package app.core;

/** The value an event callback hands to AccountResponse.attachNative; callers only pass it on. */
public interface NativeHandle {
}
