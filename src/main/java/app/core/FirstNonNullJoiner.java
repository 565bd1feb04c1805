/*
 * Joins two strings by keeping the first, falling back to the second only when the first is null.
 */
package app.core;

public final class FirstNonNullJoiner extends BaseJoiner {
  public FirstNonNullJoiner() {}

  @Override
  public final String join(
      String param, String param2) {
    return param != null ? param : param2;
  }
}
