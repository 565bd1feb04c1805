package app.core;

public final class ExtendedErrorPredicate implements IntVerifier {

  public static final ExtendedErrorPredicate INSTANCE = new ExtendedErrorPredicate();

  @Override
  public final boolean test(int responseCode) {
    // Passes codes 0, 1, 2 and 1000. Nothing else passes.
    return (responseCode == 0)
      || (responseCode == 1)
      || (responseCode == 2)
      || (responseCode == 1000);
  }
}
