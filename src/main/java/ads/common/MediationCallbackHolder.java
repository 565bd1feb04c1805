package ads.common;

import ads.api.MediationAdInfo;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationCallbackHolder<MediationAdT, MediationAdCallbackT> {
    /**
     * Receives the ad info when a mediation ad is ready; arguments are non-null by default.
     */
    void onAdReady(MediationAdInfo mediationAdInfo);
}
