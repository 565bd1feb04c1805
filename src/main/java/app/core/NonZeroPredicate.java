/*
 * Accepts a number when RandomIds.nextCode returns a non-zero result for it; one shared instance
 * is created at class load.
 */
package app.core;

public final class NonZeroPredicate implements EnumVerifier {
  public static final NonZeroPredicate INSTANCE;

  @Override
  public final boolean isInRange(int number) {
    return RandomIds.nextCode(number) != 0;
  }

  static {
    INSTANCE = new NonZeroPredicate();
  }
}
