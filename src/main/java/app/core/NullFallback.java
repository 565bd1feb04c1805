/*
 * Turns any failure into an AdRef already completed with null, whatever the throwable.
 */
package app.core;

public final class NullFallback implements AsyncCallable {
  public static final NullFallback INSTANCE = new NullFallback();

  @Override
  public final AdRef call(Object object) {
    Throwable t = (Throwable) object;
    return AdResolver.immediate(null);
  }
}
