package app.ads;

import app.core.Config;
import ads.client.ConfigAccessor;

import android.annotation.TargetApi;
import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@TargetApi(30)
public final class TargetApi30Helper extends BaseHelper {

    /**
     * Returns 0 when DISABLE_LEGACY_RESULT is set; otherwise the base class decides.
     */
    @Override
    public final int resolveMode(Context context) {
        Boolean disableLegacy = (Boolean) ConfigAccessor.instance.thirdHelper.get(Config.DISABLE_LEGACY_RESULT);
        if (disableLegacy) {
            return 0;
        } else {
            return super.resolveMode(context);
        }
    }
}
