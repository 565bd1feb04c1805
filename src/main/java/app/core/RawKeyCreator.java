/*
 * Builds a RawKeyPrimitive for the ByteCipher primitive type from a SettingsMessage3. The key
 * bytes come from its state, and the integer comes from its policy's IV size.
 */
package app.core;

import java.security.GeneralSecurityException;

public final class RawKeyCreator extends PrimitiveFactory {
    public RawKeyCreator() {
        super(ByteCipher.class);
    }

    @Override // app.core.PrimitiveFactory
    public final Object createPrimitive(ProtoField protoField) throws GeneralSecurityException {
        SettingsMessage3 settingsMessage3 = (SettingsMessage3) protoField;
        Object obj = RawKeyPrimitive.defaultValue;
        byte[] keyBytes = settingsMessage3.getState().toByteArray();
        int version = settingsMessage3.getPolicy().getIvSize();
        return new RawKeyPrimitive(version, keyBytes);
    }
}
