/*
 * Holds a key and a value string and, on each getResult call, passes a new BundleStringSetter for
 * them to AdResolver.immediate; getCount always returns 31.
 */
package app.core;

public final class NamedTask implements ResultSource {
  public final String key;
  public final String value;

  @Override
  public final AdRef getResult() {
    return AdResolver.immediate(new BundleStringSetter(this.key, this.value));
  }

  @Override
  public final int getCount() {
    return 31;
  }

  public NamedTask(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
