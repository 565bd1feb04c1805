/*
 * Accepts response codes 0, 1, 2 and 1000 and rejects every other code. The shared INSTANCE avoids
 * creating new objects.
 */
package app.core;

public final class ExtendedErrorPredicate implements EnumVerifier {

  public static final ExtendedErrorPredicate INSTANCE = new ExtendedErrorPredicate();

  @Override
  public final boolean isInRange(int responseCode) {
    // Unlike TransientErrorPredicate, 1000 also passes here.
    return (responseCode == 0)
      || (responseCode == 1)
      || (responseCode == 2)
      || (responseCode == 1000);
  }
}
