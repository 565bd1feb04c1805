package app.core;

/**
 * {@link ValueFilter} that tests a {@link String} is not null.
 */
public final class NonEmptyStringPredicate implements ValueFilter {
  public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate();

  @Override
  public final boolean test(Object i) {
    String s = (String) i;
    return s != null;
  }
}
