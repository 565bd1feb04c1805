package app.core;

/**
 * Future of an ad's JavaScript engine, completed once the engine is ready to take handlers and
 * calls.
 */
public final class EngineFuture extends SettableResultFuture {
}
