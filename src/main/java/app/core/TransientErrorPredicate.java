/*
 * Accepts only response codes 0, 1 and 2, through the shared INSTANCE.
 */
package app.core;

public final class TransientErrorPredicate implements EnumVerifier {

  public static final TransientErrorPredicate INSTANCE = new TransientErrorPredicate();

  @Override
  public final boolean isInRange(int responseCode) {
    return (responseCode == 0)
      || (responseCode == 1)
      || (responseCode == 2);
  }
}
