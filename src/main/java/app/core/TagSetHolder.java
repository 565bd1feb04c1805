/*
 * Tag set whose addDefault dispatches the shared default event held in ByteArrays.
 */
package app.core;

import java.util.Set;

public final class TagSetHolder extends TagSetBase
    implements DefaultTagSet, DefaultValues {

  public TagSetHolder(Set defaultValues) {
    super(defaultValues);
  }

  @Override
  public final void addDefault() {
    dispatch(ByteArrays.DEFAULT_EVENT);
  }
}
