package app.adid;

import app.services.ServicesUnavailableException;
import app.timeout.AdvertisingIdClient;

import android.content.Context;

import java.io.IOException;

/**
 * Tells whether the device's advertising id is a fake one: missing, or made of zeros only (the id
 * handed out when the user opted out). Blocks, so it must not run on the main thread.
 */
public final class AdIdHelper {
    private AdIdHelper() {
    }

    public static boolean isAdIdFake(Context context)
            throws IOException, IllegalStateException, ServicesUnavailableException {
        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        String id = info.id;
        if (id == null || id.isEmpty()) {
            return true;
        }
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (c != '0' && c != '-') {
                return false;
            }
        }
        return true;
    }
}
