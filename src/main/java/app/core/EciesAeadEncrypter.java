/*
 * Encrypts a message for one elliptic-curve public key in a hybrid scheme. For each call, encrypt
 * creates an ephemeral key pair on the recipient's curve and derives a shared secret from it. It
 * then runs HKDF over the encoded ephemeral point plus that secret to get a symmetric key of the
 * template's size. That key is turned into an AES-GCM, AES-CTR-HMAC or AES-SIV primitive from the
 * registry, which encrypts the plaintext. The output is the encoded ephemeral point followed by
 * that primitive's ciphertext.
 */
package app.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class EciesAeadEncrypter implements AeadEncrypter {
    /**
     * Used as the symmetric primitive's associated data, so the caller's associatedData affects
     * the result only through key derivation.
     */
    public static final byte[] EMPTY = new byte[0];

    public final Id3Tagger publicKey;
    public final byte[] salt;
    public final String macAlgorithm;
    /**
     * Point encoding passed to encodePoint; the encoded ephemeral point both feeds HKDF and
     * prefixes every ciphertext, so a decrypter must use the same encoding.
     */
    public final int pointSize;
    /**
     * Read as a KeyTemplate, which gives the symmetric key type, its size and its per-type
     * parameters.
     */
    public final KeyFormat keyTemplate;

    public EciesAeadEncrypter(
        ECPublicKey recipientPublicKey, byte[] hkdfSalt, String hmacAlgo,
        int ptSize, KeyTemplate demKeyTemplate) throws GeneralSecurityException {
      // Validate the recipient's public key point against its curve.
      EllipticCurveUtil.validatePoint(
          recipientPublicKey.getW(), recipientPublicKey.getParams().getCurve());
      this.publicKey = new Id3Tagger(1, recipientPublicKey);
      this.salt = hkdfSalt;
      this.macAlgorithm = hmacAlgo;
      this.pointSize = ptSize;
      this.keyTemplate = demKeyTemplate;
    }

    @Override
    public byte[] encrypt(final byte[] plaintext, final byte[] associatedData)
        throws GeneralSecurityException {
      // Number of key bytes that HKDF must produce; it also bounds every key copy below.
      int demKeySize = ((KeyTemplate) this.keyTemplate).keySize;

      // Compute the shared point and shared secret.
      ECParameterSpec ecParams = ((ECPublicKey) publicKey.key).getParams();
      // A new ephemeral pair is made on every call, so the recipient key is reused but the shared
      // secret differs each time.
      KeyPair ephemeralKeyPair = EllipticCurveUtil.generateKeyPair(ecParams);
      ECPublicKey ephemeralPublicKey = (ECPublicKey) ephemeralKeyPair.getPublic();
      ECPrivateKey ephemeralPrivateKey = (ECPrivateKey) ephemeralKeyPair.getPrivate();

      byte[] sharedSecret =
          EllipticCurveUtil.computeSharedSecret(ephemeralPrivateKey, (ECPublicKey) publicKey.key);
      ECPoint publicPoint = ephemeralPublicKey.getW();
      byte[] encodedPublicPoint =
          EllipticCurveUtil.encodePoint(
              ephemeralPublicKey.getParams().getCurve(), this.pointSize, publicPoint);

      // Compute the DEM parameters.
      byte[] ikm = DefaultCodecs.concat(encodedPublicPoint, sharedSecret);
      // The input key material is the encoded ephemeral point followed by the shared secret.
      Mac mac = (Mac) CryptoProviders.MAC.getInstance(this.macAlgorithm);
      // HKDF allows at most 255 output blocks; with HMAC-SHA256's 32-byte blocks, for example, a
      // key longer than 8160 bytes is rejected.
      if (demKeySize > mac.getMacLength() * 255) {
        throw new GeneralSecurityException("size too large");
      }
      // HKDF extract; a missing salt is replaced by a zero key of the MAC's length.
      if (this.salt != null && this.salt.length != 0) {
        mac.init(new SecretKeySpec(this.salt, this.macAlgorithm));
      } else {
        mac.init(new SecretKeySpec(new byte[mac.getMacLength()], this.macAlgorithm));
      }
      byte[] prk = mac.doFinal(ikm);
      // HKDF expand, using the second argument as info.
      byte[] dem = new byte[demKeySize];
      mac.init(new SecretKeySpec(prk, this.macAlgorithm));
      byte[] block = new byte[0];
      int counter = 1;
      int offset = 0;
      // Each round computes HMAC(prk, previous block || associatedData || counter). With 32-byte
      // blocks and a 64-byte key, round 1 copies bytes 0 to 31; round 2 reaches 64, so it breaks
      // and the final copy fills bytes 32 to 63.
      while (true) {
        mac.update(block);
        mac.update(associatedData);
        mac.update((byte) counter);
        block = mac.doFinal();
        int blockLength = block.length;
        int next = offset + blockLength;
        // The last block may overrun the key, so it is never copied whole inside the loop.
        if (next >= demKeySize) {
          break;
        }
        System.arraycopy(block, 0, dem, offset, blockLength);
        counter++;
        offset = next;
      }
      // Copies only the bytes still missing from the final block; a 40-byte key with 32-byte
      // blocks takes 8 bytes here.
      System.arraycopy(block, 0, dem, offset, demKeySize - offset);
      KeyBytes keyBytes = KeyBytes.of(encodedPublicPoint);
      KeyBytes demKey = KeyBytes.of(dem);

      KeyTemplate demKeyFormat = (KeyTemplate) this.keyTemplate;
      byte[] key = new byte[demKey.data.length];
      System.arraycopy(demKey.data, 0, key, 0, demKey.data.length);
      if (demKey.data.length != demKeyFormat.keySize) {
        throw new GeneralSecurityException("Symmetric key has incorrect length");
      }
      DemPrimitive demPrimitive;

      // Each branch builds a key message of the matching type from the template's parameters plus
      // the derived bytes, then asks the registry for its primitive.
      if (demKeyFormat.keyType.equals(KeyTypes.AES_GCM)) {
        BaseMessage builder = AesGcmKey.newBuilder();
        builder.mergeFrom(demKeyFormat.gcmParams);
        ByteStringValue keyValue = ByteSequence.copyFrom(key, 0, demKeyFormat.keySize);
        // This check runs before every setter on a builder: when the dirty flag is set,
        // ensureOwnCopy runs and the flag is cleared before the message is changed.
        if (builder.dirty) {
          builder.ensureOwnCopy();
          builder.dirty = false;
        }
        AesGcmKey.setKeyValue((AesGcmKey) builder.message, keyValue);
        AesGcmKey demAesGcmKey = (AesGcmKey) builder.build();
        demPrimitive = new DemPrimitive(Registry.getPrimitive(
            demKeyFormat.keyType, demAesGcmKey, CipherEngine.class));
      } else if (demKeyFormat.keyType.equals(KeyTypes.AES_CTR_HMAC)) {
        // The derived bytes are split at splitIndex, so the AES-CTR key gets the bytes before that
        // index and the HMAC key gets the rest.
        byte[] aesCtrKeyArray = Arrays.copyOfRange(key, 0, demKeyFormat.splitIndex);
        byte[] hmacKeyArray = Arrays.copyOfRange(key, demKeyFormat.splitIndex, demKeyFormat.keySize);
        BaseMessage aesCtrBuilder = SettingsMessage3.getBootstrap();
        aesCtrBuilder.mergeFrom(demKeyFormat.ctrHmacFormat.getAesCtrParams());
        ByteStringValue aesCtrValue = ByteSequence.wrap(aesCtrKeyArray);
        if (aesCtrBuilder.dirty) {
          aesCtrBuilder.ensureOwnCopy();
          aesCtrBuilder.dirty = false;
        }
        SettingsMessage3.setState((SettingsMessage3) aesCtrBuilder.message, aesCtrValue);
        SettingsMessage3 aesCtrKey = (SettingsMessage3) aesCtrBuilder.build();
        BaseMessage hmacBuilder = HmacKey.newBuilder();
        hmacBuilder.mergeFrom(demKeyFormat.ctrHmacFormat.getHmacParams());
        ByteStringValue hmacValue = ByteSequence.wrap(hmacKeyArray);
        if (hmacBuilder.dirty) {
          hmacBuilder.ensureOwnCopy();
          hmacBuilder.dirty = false;
        }
        HmacKey.setKeyValue((HmacKey) hmacBuilder.message, hmacValue);
        HmacKey hmacKey = (HmacKey) hmacBuilder.build();
        BaseMessage aeadBuilder = StreamConfig.newBuilder();
        // The flags come from the template and are set on the combined key along with the AES-CTR
        // and HMAC sub-keys.
        int flags = demKeyFormat.ctrHmacFormat.getFlags();
        if (aeadBuilder.dirty) {
          aeadBuilder.ensureOwnCopy();
          aeadBuilder.dirty = false;
        }
        StreamConfig.setFlags((StreamConfig) aeadBuilder.message, flags);
        if (aeadBuilder.dirty) {
          aeadBuilder.ensureOwnCopy();
          aeadBuilder.dirty = false;
        }
        StreamConfig.setHeader((StreamConfig) aeadBuilder.message, aesCtrKey);
        if (aeadBuilder.dirty) {
          aeadBuilder.ensureOwnCopy();
          aeadBuilder.dirty = false;
        }
        StreamConfig.setBody((StreamConfig) aeadBuilder.message, hmacKey);
        StreamConfig demAesCtrHmacAeadKey = (StreamConfig) aeadBuilder.build();
        demPrimitive = new DemPrimitive(Registry.getPrimitive(
            demKeyFormat.keyType, demAesCtrHmacAeadKey, CipherEngine.class));
      } else if (demKeyFormat.keyType.equals(AesSivRegistration.typeUrl)) {
        BaseMessage builder = AesSivKey.newBuilder();
        builder.mergeFrom(demKeyFormat.params);
        ByteStringValue keyValue = ByteSequence.copyFrom(key, 0, demKeyFormat.keySize);
        if (builder.dirty) {
          builder.ensureOwnCopy();
          builder.dirty = false;
        }
        AesSivKey.setExtensions((AesSivKey) builder.message, keyValue);
        AesSivKey demAesSivKey = (AesSivKey) builder.build();
        demPrimitive = new DemPrimitive(Registry.getPrimitive(
            demKeyFormat.keyType, demAesSivKey, TagComputer.class));
      } else {
        // Any key type outside the three branches fails before any plaintext is processed.
        throw new GeneralSecurityException("unknown DEM key type");
      }

      // Wrap the DEM ciphertext in the ECIES ciphertext format.
      CipherEngine demAead = (CipherEngine) demPrimitive.cipherEngine;
      // When the primitive has no cipher engine, as in the AES-SIV branch, the tag computer's
      // computeTag produces the ciphertext instead.
      byte[] ciphertext =
          demAead == null
              ? ((TagComputer) demPrimitive.tagComputer).computeTag(plaintext, EMPTY)
              : demAead.encrypt(plaintext, EMPTY);
      // Prefixing the encoded ephemeral point lets the recipient rebuild the shared secret; the
      // buffer is sized to hold exactly both parts.
      byte[] eciesCiphertext =
          ByteBuffer.allocate(keyBytes.data.length + ciphertext.length)
              .put(keyBytes.data)
              .put(ciphertext)
              .array();
      return eciesCiphertext;
    }
  }
