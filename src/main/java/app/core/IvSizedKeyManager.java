/*
 * Validates an AdSettingsMessage format, builds a SettingsMessage3 key from it with fresh random
 * bytes, and parses formats from bytes. createKey hands the format to toKey, which fills a builder
 * in three guarded steps and then builds the key.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class IvSizedKeyManager extends KeyTypeFactory {
  public IvSizedKeyManager(AesCtrKeyManager keyManager) {
    super(AdSettingsMessage.class);
  }

  public static final SettingsMessage3 toKey(AdSettingsMessage keyFormat) throws GeneralSecurityException {
    BaseMessage keyBuilder = SettingsMessage3.getBootstrap();
    Policy params = keyFormat.getSettings();
    // The builder may share its message. Before each mutation, the dirty flag forces a private
    // copy and is then cleared, so the shared bootstrap message is not altered.
    if (keyBuilder.dirty) {
      keyBuilder.ensureOwnCopy();
      keyBuilder.dirty = false;
    }
    SettingsMessage3.setPolicy((SettingsMessage3) keyBuilder.message, params);
    // The number of random bytes is the format's getVersion value, the same value that validateKey
    // passes to validateKeySize.
    byte[] randomBytes = RandomBytes.randomBytes(keyFormat.getVersion());
    ByteStringValue unsafeFromBytes = ByteSequence.copyFrom(randomBytes, 0, randomBytes.length);
    if (keyBuilder.dirty) {
      keyBuilder.ensureOwnCopy();
      keyBuilder.dirty = false;
    }
    SettingsMessage3.setState((SettingsMessage3) keyBuilder.message, unsafeFromBytes);
    if (keyBuilder.dirty) {
      keyBuilder.ensureOwnCopy();
      keyBuilder.dirty = false;
    }
    SettingsMessage3.clearVersion((SettingsMessage3) keyBuilder.message);
    return (SettingsMessage3) keyBuilder.build();
  }

  @Override
  public final void validateKey(ProtoField protoField) throws GeneralSecurityException {
    AdSettingsMessage keyFormat = (AdSettingsMessage) protoField;
    Validators.validateKeySize(keyFormat.getVersion());
    Policy params = keyFormat.getSettings();
    // Accepts IV sizes 12 through 16 inclusive; for example, 11 or 17 is rejected.
    if (params.getIvSize() < 12 || params.getIvSize() > 16) {
      throw new GeneralSecurityException("invalid IV size");
    }
  }

  @Override
  public final ProtoField createKey(ProtoField messageLite) throws GeneralSecurityException {
    return IvSizedKeyManager.toKey((AdSettingsMessage) messageLite);
  }

  @Override
  public final ProtoField parseKey(ByteSequence byteString) throws ParseException {
    return AdSettingsMessage.parseFrom(byteString, SharedCache.getSharedInstance());
  }
}
