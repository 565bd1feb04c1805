/*
 * Background task that asks AdIdHelper whether the advertising ID is fake and writes that answer
 * into AdDebugSettings under its lock, switching debug logging on. A lookup failure is logged and
 * treated as a real ID.
 */
package app.ads;

import app.adid.AdIdHelper;
import app.core.AdDebugSettings;
import app.core.AdsLog;
import app.services.ServicesUnavailableException;

import android.content.Context;

import java.io.IOException;

public final class AdDebugLoggingUpdater extends BackgroundTask {
    public final Context context;

    public AdDebugLoggingUpdater(Context context) {
        this.context = context;
    }

    @Override
    public final void execute() {
        boolean isAdIdFake;
        try {
            isAdIdFake = AdIdHelper.isAdIdFake(this.context);
        } catch (IOException | IllegalStateException | ServicesUnavailableException e) {
            AdsLog.errorWithThrowable("Fail to get isAdIdFakeForDebugLogging", e);
            // Any lookup failure falls back to false, so the debug settings are still updated.
            isAdIdFake = false;
        }
        synchronized (AdDebugSettings.lock) {
            AdDebugSettings.enabled = true;
            AdDebugSettings.isAdIdFake = isAdIdFake;
        }
        AdsLog.warn("Update ad debug logging enablement as " + isAdIdFake);
    }
}
