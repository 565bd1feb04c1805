/*
 * A concrete BaseTask that only passes its KeyBytes up to the base constructor.
 */
package app.core;

public final class DefaultTask extends BaseTask {
  public DefaultTask(KeyBytes configProvider) {
    super(configProvider);
  }
}
