package app.core;

/**
 * {@link Predicate} that tests a {@link String} is not null.
 */
public final class NonEmptyStringPredicate implements Predicate {
  public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

  @Override
  public final boolean apply(Object i) {
    String s = (String) i;
    return s != null;
  }
}
