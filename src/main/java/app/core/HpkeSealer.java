/*
 * Encrypts plaintext with an HPKE-style base-mode scheme. Each encrypt call encapsulates to the
 * recipient key from the factory. From the shared secret it derives a key and a base nonce through
 * labelled KDF extract and expand steps, then seals with the AEAD. The output is the encapsulated
 * key followed by the sealed bytes. Each call builds its own CounterState2, so no nonce counter is
 * shared between calls.
 */
package app.core;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import app.crypto.KemResult;

public final class HpkeSealer implements AeadEncrypter {
  public final DefaultFactory factory;
  public final CryptoSession kem;
  public final HmacParams kdf;
  public final CryptoPrimitive cipher;

  @Override
  public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
    // A null associatedData is treated as empty; it enters the derivation only through info_hash,
    // while the seal itself gets EMPTY as its associated data.
    final byte[] aad = associatedData != null
      ? associatedData
      : new byte[0];

    DefaultFactory factory = this.factory;
    CryptoSession kem = this.kem;
    HmacParams kdf = this.kdf;
    CryptoPrimitive cipher = this.cipher;

    KemResult encapsResult = kem.encapsulate(factory.getKey().toBytes());
    byte[] enc = (byte[]) encapsResult.ciphertext;
    byte[] sharedSecret = (byte[]) encapsResult.sharedSecret;

    byte[] privateKey = kem.generateKey();
    byte[] kdfId = kdf.getId();
    byte[] aeadId = cipher.getId();
    // The suite identifier is built by concatenating the prefix, the KEM's generateKey output, the
    // KDF id and the AEAD id, and every labelled step below includes it.
    byte[] combinedKem = ByteArrays.concat(
      HpkeUtil.SUITE_PREFIX,
      privateKey,
      kdfId,
      aeadId);

    byte[] pskIdHash = kdf.extract(ByteArrays.concat(HpkeUtil.VERSION_LABEL, combinedKem, "psk_id_hash".getBytes(StandardCharsets.UTF_8), CounterState2.EMPTY_BYTES), HpkeUtil.DEFAULT_SALT);
    byte[] infoHash = kdf.extract(ByteArrays.concat(HpkeUtil.VERSION_LABEL, combinedKem, "info_hash".getBytes(StandardCharsets.UTF_8), aad), HpkeUtil.DEFAULT_SALT);

    byte[] keyScheduleContext = ByteArrays.concat(
      HpkeUtil.MODE_BASE,
      pskIdHash,
      infoHash);

    // The shared secret is the second extract argument here, in the place where the two hash steps
    // pass DEFAULT_SALT.
    byte[] secret = kdf.extract(
      ByteArrays.concat(HpkeUtil.VERSION_LABEL, combinedKem, "secret".getBytes(StandardCharsets.UTF_8), CounterState2.EMPTY_BYTES), sharedSecret);

    int length = cipher.getKeyLength();
    byte[] secret1 = kdf.expand(length, secret, HpkeUtil.buildLabeledInfo("key", keyScheduleContext, combinedKem, length));
    // The key length comes from the cipher, while the base nonce is always 12 bytes.
    byte[] keyNonce = kdf.expand(12, secret, HpkeUtil.buildLabeledInfo("base_nonce", keyScheduleContext, combinedKem, 12));
    // 2^96 − 1 is the largest value that a 12-byte counter can hold.
    BigInteger maxCounterValue = BigInteger.ONE.shiftLeft(96).subtract(BigInteger.ONE);
    CounterState2 state = new CounterState2(enc, secret1, keyNonce, maxCounterValue, cipher);

    byte[] emptyBytes = EMPTY;
    byte[] keyNonce1;
    synchronized (state) {
      // Encode the counter as a 12-byte big-endian value and XOR it into the base nonce.
      byte[] eiu = state.counter.toByteArray();
      int eiuLen = eiu.length;
      byte[] temp;
      int nonceLength = 12;
      if (eiuLen == nonceLength) {
        temp = eiu;
      } else if (eiuLen > (nonceLength + 1)) {
        throw new GeneralSecurityException("integer too large");
      } else if (eiuLen == (nonceLength + 1)) {
        if (eiu[0] != 0) {
          throw new GeneralSecurityException("integer too large");
        }
        temp = Arrays.copyOfRange(eiu, 1, nonceLength + 1);
      } else {
        temp = new byte[nonceLength];
        System.arraycopy(eiu, 0, temp, nonceLength - eiuLen, eiuLen);
      }

      keyNonce1 = ByteArrays.xor(keyNonce, temp);
      BigInteger currentCounterValue = state.counter;
      BigInteger maxCounterValue1 = state.modulus;


      // The limit is checked after the nonce is built but before the increment, so a counter equal
      // to the modulus throws.
      if (currentCounterValue.compareTo(maxCounterValue1) >= 0) {
        throw new GeneralSecurityException("message limit reached");
      }
      state.counter = state.counter.add(BigInteger.ONE);
    }

    byte[] bytes1 = (state.params.seal(secret1, keyNonce1, plaintext, emptyBytes));
    return ByteArrays.concat(enc, bytes1);
  }

  public HpkeSealer(DefaultFactory factory, CryptoSession kem, HmacParams kdf, CryptoPrimitive cipher) {
    this.factory = factory;
    this.kem = kem;
    this.kdf = kdf;
    this.cipher = cipher;
  }

  public static final byte[] EMPTY = new byte[0];
}
