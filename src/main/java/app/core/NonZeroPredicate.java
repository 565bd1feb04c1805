package app.core;

public final class NonZeroPredicate implements IntTester {
  public static final NonZeroPredicate INSTANCE;

  @Override
  public final boolean test(int number) {
    return RandomIds.nextCode(number) != 0;
  }

  static {
    INSTANCE = new NonZeroPredicate();
  }
}
