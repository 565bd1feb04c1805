/*
 * Turns a stored private-key message into a ScreenPresenter. The private key is rebuilt from the
 * curve type and the key bytes. The public point, the hash name and the public-key template are
 * taken from the nested params and format.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;

public final class EcPrivateKeyManager extends PrimitiveFactory {
   public EcPrivateKeyManager() {
      super(AdMarker.class);
   }

   @Override
   public final Object createPrimitive(ProtoField messageLite) throws GeneralSecurityException {
      SettingsMessage6 keyProto = (SettingsMessage6)messageLite;
      KeyFormatMessage key = keyProto.getPayload().getConfig();
      KeyParams params = key.getParams();
      ECPrivateKey privateKey = EllipticCurveUtil.createPrivateKey(CurveUtil.getCurve(params.getCurveType()), keyProto.getUnknownFields().toByteArray());
      EcParams pubKey = key.getPublicKey().getDefault();
      KeyTemplate publicKey = new KeyTemplate(pubKey);
      byte[] publicPoint = params.getDefault().toByteArray();
      String hashName_ = CurveUtil.hashName(params.getHashType());
      // This check runs before construction, so a rejected output prefix type stops the primitive
      // from being built.
      CurveUtil.validateOutputPrefixType(key.getOutputPrefixType());
      ScreenPresenter v = new ScreenPresenter(privateKey, publicPoint, hashName_, publicKey);
      return v;
   }
}
