/*
 * Creates HeaderMessage keys from a TextMessage format and parses formats from bytes with the
 * shared cache.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class EcdsaKeyManager extends KeyTypeFactory {
   public EcdsaKeyManager() {
      super(TextMessage.class);
   }

   @Override
   public final ProtoField createKey(ProtoField keyFormat) throws GeneralSecurityException {
      TextMessage format = (TextMessage)keyFormat;
      BaseMessage keyBuilder = HeaderMessage.newBuilder();
      // While dirty is set, ensureOwnCopy runs before each change. Clearing dirty afterwards lets
      // the next change skip the copy.
      if (keyBuilder.dirty) {
         keyBuilder.ensureOwnCopy();
         keyBuilder.dirty = false;
      }

      HeaderMessage.setHeader((HeaderMessage)keyBuilder.message, format);
      if (keyBuilder.dirty) {
         keyBuilder.ensureOwnCopy();
         keyBuilder.dirty = false;
      }

      // Flags are cleared after the header is set, and then build returns the finished message.
      HeaderMessage.clearFlags((HeaderMessage) keyBuilder.message);
      return (HeaderMessage) keyBuilder.build();
   }

   @Override
   public final ProtoField parseKey(ByteSequence byteString) throws ParseException {
      return TextMessage.parseMessage(byteString, SharedCache.getSharedInstance());
   }

   @Override
   public final void validateKey(ProtoField ecdsaPrivateKey) throws GeneralSecurityException {
      TextMessage keyType = (TextMessage)ecdsaPrivateKey;
   }
}
