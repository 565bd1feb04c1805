/*
 * Factory that returns a new AdViewCache on every get call.
 */
package app.core;

public final class SessionFactory3 implements FactorySource{
  @Override
  public final Object get() {
        return new AdViewCache();
      }
}
