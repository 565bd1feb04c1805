package app.core;

import java.security.GeneralSecurityException;

/** Checks of ECIES parameters. */
public final class EciesUtil {
    private EciesUtil() {
    }

    /**
     * Throws unless the parameters name a known curve, HKDF hash and point format. The DEM key
     * template is read as a KeyTemplate.
     */
    public static void validateCurve(KeyFormatMessage params) throws GeneralSecurityException {
        CurveUtil.getCurve(params.getParams().getCurveType());
        CurveUtil.hashName(params.getParams().getHashType());
        CurveUtil.validateOutputPrefixType(params.getOutputPrefixType());
        new KeyTemplate(params.getPublicKey().getDefault());
    }
}
