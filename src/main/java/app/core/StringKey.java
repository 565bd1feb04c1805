/*
 * Key wrapper around a string; equality, hash code and text all come from that string.
 */
package app.core;

public final class StringKey implements Marker9 {


  public final String value;

  public StringKey(String str) {
    this.value = str;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof StringKey)) {
      return false;
    }
    // A null value makes equals and hashCode throw NullPointerException, since both call methods
    // on it.
    boolean value = this.value.equals(((StringKey) o).value);
    return value;
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final String toString() {
    return this.value;
  }

}
