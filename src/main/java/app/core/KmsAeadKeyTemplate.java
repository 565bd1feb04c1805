/*
 * Key manager for the KmsAeadKey type. It parses serialized keys into RemoteAeadKey and checks
 * each key's flags through Validators.validateVersion. New keys come from KmsAeadKeyFactory and
 * primitives from KmsAeadPrimitiveFactory.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyTemplate extends PrimitiveKeyManager {

   public KmsAeadKeyTemplate() {
    super(
        RemoteAeadKey.class,
        new KmsAeadPrimitiveFactory());
  }

  @Override
  public final KeyTypeFactory createKey() {
    return new KmsAeadKeyFactory();
  }

  @Override
  public final ProtoField parseKey(ByteSequence byteString) throws ParseException {
    return RemoteAeadKey.parseFrom(byteString, SharedCache.getSharedInstance());
  }

  @Override
  public final void validateKey(ProtoField key) throws GeneralSecurityException {
    // Only the flags field is checked; no other part of the key is validated here.
    Validators.validateVersion(((RemoteAeadKey) key).getFlags());
  }

  @Override
  public final int getVersion() {
    return 6;
  }

  @Override
  public final String getKeyTypeUrl() {
    return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
  }

}
