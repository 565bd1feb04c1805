package ads.client;

import app.core.EmptyHolder;
import app.core.FlagRegistry;
import app.core.ThirdPartyHelper;

/**
 * The SDK's flag singletons: firstHelper holds every registered flag, thirdHelper reads their
 * values.
 */
public final class Components {
    public static final Components instance = new Components();

    public final FlagRegistry firstHelper = new FlagRegistry();
    public final EmptyHolder secondHelper = new EmptyHolder();
    public final ThirdPartyHelper thirdHelper = new ThirdPartyHelper();
}
