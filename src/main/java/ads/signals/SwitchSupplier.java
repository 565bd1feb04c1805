/*
 * Supplies one of four values chosen by kind, reading its single payload m1 with a cast that suits
 * each branch.
 */
package ads.signals;

import app.core.AdFormat;
import app.core.ContextProvider;
import app.core.HashUtil;
import app.core.NpaConfig;
import app.core.NpaDecisionHandler;
import app.core.NpaFactory;
import app.core.NpaJsonHandler;
import app.core.ProviderWrapper;
import app.core.SignalConfig;
import app.core.TypedSupplier;

import android.content.Context;

public final class SwitchSupplier implements TypedSupplier {
    public final Object m1;
    public final int kind;

    public SwitchSupplier(int kind, Object m1) {
        this.kind = kind;
        this.m1 = m1;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Kind 0 maps adType to an AdFormat by exact, case-sensitive match. "NATIVE" gives
            // AD_LOADER and "REWARDED" gives REWARD_BASED_VIDEO_AD. Any other string, such as
            // "banner", falls through to AD_INITIATER_UNSPECIFIED. A null adType throws, because a
            // switch on a null String does.
            case 0:
                ItemClickListener t1 = (ItemClickListener)m1;
                String type = t1.adType;

                // -1 means no match, and the second switch has no case for it.
                int swap = -1;
                switch (type) {
                    case "BANNER":
                        swap = 0;
                        break;
                    case "INTERSTITIAL":
                        swap = 1;
                        break;
                    case "NATIVE":
                        swap = 2;
                        break;
                    case "REWARDED":
                        swap = 3;
                        break;
                    default: break;
                }

                switch (swap) {
                    case 0: return AdFormat.BANNER;
                    case 1: return AdFormat.INTERSTITIAL;
                    case 2: return AdFormat.AD_LOADER;
                    case 3: return AdFormat.REWARD_BASED_VIDEO_AD;
                }

                return AdFormat.AD_INITIATER_UNSPECIFIED;
            // Kind 1 ignores m1 and returns a new HashUtil on every call.
            case 1: return new HashUtil();
            // Kind 2 builds a fresh NpaFactory from the wrapped provider's Context, then pairs its
            // config with the decision handler its provider yields.
            case 2: {
                ProviderWrapper p1 = (ProviderWrapper)m1;

                ContextProvider provider = (ContextProvider)p1.provider;
                Context c1 = provider.getContext();

                NpaFactory f = NpaFactory.create(c1);
                NpaConfig config = new NpaConfig(f.config, (NpaDecisionHandler)f.provider.get());

                NpaJsonHandler handler = new NpaJsonHandler(config);
                return handler;
            }
            // Any kind other than 0, 1 or 2, including negative ones, reads m1 as a SignalConfig
            // and returns its newSet field.
            default: {
                SignalConfig c1 = (SignalConfig)m1;
                return c1.newSet;
            }
        }
    }
}
