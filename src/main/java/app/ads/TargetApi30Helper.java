/*
 * Overrides resolveMode for API 30 and above. When DISABLE_LEGACY_RESULT is set it returns 0;
 * otherwise it defers to the API 28 helper.
 */
package app.ads;

import ads.client.Components;

import app.core.AdConstants;

import android.annotation.TargetApi;
import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@TargetApi(30)
public final class TargetApi30Helper extends TargetApi28Helper {

    @Override
    public final int resolveMode(Context context) {
        Boolean disableLegacy = (Boolean) Components.instance.thirdHelper.get(AdConstants.DISABLE_LEGACY_RESULT);
        if (disableLegacy) {
            return 0;
        } else {
            return super.resolveMode(context);
        }
    }
}
