/*
 * A listener and load-parameter holder with one mutable ConnectionInfo field; the int constructor
 * ignores its argument.
 */
package app.core;

public final class DefaultConfigHolder implements AdListener, LoadParams {
  public ConnectionInfo config;

  public DefaultConfigHolder() {}

  public DefaultConfigHolder(int ignored) {}
}
