/*
 * An immutable name/value pair for an HTTP header, with equality based on its values.
 */
package app.core;

import android.text.TextUtils;

public final class HttpHeader {

  public final String name;

  public final String value;

  public HttpHeader(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    HttpHeader header = (HttpHeader) o;
    return TextUtils.equals(name, header.name) && TextUtils.equals(value, header.value);
  }

  @Override
  public final int hashCode() {
    final int arrangementTypeMultiplicand = 31;
    // Both fields must be non-null here. The hash is 31 times the name's hash plus the value's
    // hash; for example, "a" and "b" give 31*97+98 = 3105.
    int hash = name.hashCode() * arrangementTypeMultiplicand;
    hash = value.hashCode() + hash;
    return hash;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Header[");
    sb.append("name=");
    sb.append(name);
    sb.append(",");
    sb.append("value=");
    sb.append(value);
    sb.append("]");
    return sb.toString();
  }
}
