/*
 * Returns a newly built DefaultProvider on every get call.
 */
package app.core;

public final class ProviderFactory11 implements FactorySource {
  @Override
  public final Object get() {
    return new DefaultProvider();
  }
}
