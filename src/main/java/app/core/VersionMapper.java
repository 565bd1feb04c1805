/*
 * Maps a string to a NamedVersion built from that string and the fixed second argument 1, through
 * a single shared instance.
 */
package app.core;

public final class VersionMapper implements ValueMapperBase {
  public static final VersionMapper INSTANCE = new VersionMapper();

  @Override
  public final Object apply(Object value) {
    return new NamedVersion((String) value, 1);
  }
}
