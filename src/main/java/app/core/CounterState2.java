/*
 * Holds a modulus, crypto parameters and a counter starting at zero; the counter may only be read
 * or changed while holding this instance's monitor.
 */
package app.core;

import java.math.BigInteger;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public final class CounterState2 {

  public static final byte[] EMPTY_BYTES = new byte[0];
  public final CryptoPrimitive params;
  public final BigInteger modulus;
  @GuardedBy("this")
  public BigInteger counter = BigInteger.ZERO;

  public CounterState2(byte[] parentId, byte[] id, byte[] encryptSparse, BigInteger modulus, CryptoPrimitive params) {
    this.modulus = modulus;
    this.params = params;
  }
}
