package app.core;

/** Verifies that an integer is equal to one of two values, 0 or 1. */
public final class BinaryValueChecker implements EnumVerifier {
  public static final BinaryValueChecker INSTANCE = new BinaryValueChecker();

  @Override
  public final boolean isInRange(int value) {
    return value == 0 || value == 1;
  }
}
