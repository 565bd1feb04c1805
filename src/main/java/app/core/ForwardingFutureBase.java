package app.core;

/**
 * A future that its subclasses build by passing every call on to another future.
 */
public abstract class ForwardingFutureBase implements AdRef {
}
