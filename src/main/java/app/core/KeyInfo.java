package app.core;

import java.util.Arrays;

/** Class that represents the basic information of a key. */
public final class KeyInfo {
  public final LifecycleState status;
  public final int keyId;
  public final HpkeUtil parameters;

  public KeyInfo(LifecycleState status, int keyId, HpkeUtil parameters) {
    this.status = status;
    this.keyId = keyId;
    this.parameters = parameters;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof KeyInfo)) {
      return false;
    }
    KeyInfo that = (KeyInfo) o;
    // status is compared by identity. A null parameters makes equals and hashCode throw
    // NullPointerException.
    return this.status == that.status
        && this.keyId == that.keyId
        && this.parameters.equals(that.parameters);
  }

  @Override
  public final int hashCode() {

    // Hashes the same three fields that equals compares, so equal keys hash equally.
    return Arrays.hashCode(new Object[] {this.status, this.keyId, this.parameters.hashCode()});
  }

  @Override
  public final String toString() {

    return String.format(
        "(status=%s, keyId=%s, parameters='%s')", this.status, this.keyId, this.parameters);
  }
}
