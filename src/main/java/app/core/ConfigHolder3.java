/*
 * A listener and load-parameter holder with one mutable ConnectionInfo field.
 */
package app.core;

public final class ConfigHolder3 implements AdListener, LoadParams {
  public ConnectionInfo config;

  public ConfigHolder3() {}

  public ConfigHolder3(int ignored) {}
}
