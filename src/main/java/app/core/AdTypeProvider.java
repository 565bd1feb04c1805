/*
 * Provides one of two things chosen by switching_field: 0 builds an AdTypeHelper on the source's
 * context, and any other value returns an AdFormat picked from the source result's timeWrapper
 * mode.
 */
package app.core;

public final class AdTypeProvider implements FactorySource {
    public final Provider2 source;
    public final int switching_field;

    public AdTypeProvider(Provider2 provider, int i) {
        this.switching_field = i;
        this.source = provider;
    }

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                return new AdTypeHelper(((ContextHolder) this.source).getContext());
            default:
                // Mode 3 maps to REWARDED_INTERSTITIAL. Every other mode, such as 0 or 2, falls
                // back to REWARD_BASED_VIDEO_AD.
                if (((AppContextHolder) this.source).getResult().timeWrapper.mode == 3) {
                    return AdFormat.REWARDED_INTERSTITIAL;
                }
                return AdFormat.REWARD_BASED_VIDEO_AD;
        }
    }
}
