package ads.common;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationCallbackHolder<MediationAdT, MediationAdCallbackT> {
    /**
     * Receives the mediation ad when it is ready; arguments are non-null by default.
     */
    void onAdReady(MediationAdT mediationAd);
}
