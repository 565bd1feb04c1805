/*
 * Manages keys of the AES-CTR key type. It checks, parses and names keys and hands out a factory
 * for new ones, building on the PrimitiveKeyManager base with SettingsMessage3 as the key class
 * and a RawKeyCreator.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class AesCtrKeyManager extends PrimitiveKeyManager {
   public AesCtrKeyManager() {
      super(SettingsMessage3.class, new RawKeyCreator());
   }

   @Override
   public final int getVersion() {
      return 3;
   }

   @Override
   public final void validateKey(ProtoField field) throws GeneralSecurityException {
      // The cast throws ClassCastException for any ProtoField that is not a SettingsMessage3.
      SettingsMessage3 key = (SettingsMessage3)field;
      Validators.validateVersion(key.getVersion());
      Validators.validateKeySize(key.getState().size());
      Policy policy = key.getPolicy();
      // IV sizes from 12 to 16 inclusive pass: 12 and 16 are accepted, while 11 or 17 throws.
      if (policy.getIvSize() < 12 || policy.getIvSize() > 16) {
         throw new GeneralSecurityException("invalid IV size");
      }
   }

   @Override
   public final KeyTypeFactory createKey() {
      return new IvSizedKeyManager(this);
   }

   @Override
   public final ProtoField parseKey(ByteSequence bytes) throws ParseException {
      return SettingsMessage3.parseFrom(bytes, SharedCache.getSharedInstance());
   }

   @Override
   public final String getKeyTypeUrl() {
      return "type.googleapis.com/google.crypto.tink.AesCtrKey";
   }
}
