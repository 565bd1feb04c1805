/*
 * Runs one of three jobs chosen by kind on whichever thread calls it: 0 forwards a PendingCall to
 * its handler, 1 reads a cookie string, and any other value builds a VersionInfo carrying the
 * device's advertising ID and limit-ad-tracking flag. The payload's type must match the kind,
 * since each branch casts it.
 */
package app.core;

import android.content.Context;
import android.util.Base64;
import android.webkit.CookieManager;

import app.service.ServiceException;
import app.services.ServiceStateException;
import app.timeout.AdInfoProvider;
import ads.client.Components;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class DeviceIdCallable implements Callable {
    public final int kind;
    public final Object payload;

    @Override
    public final Object call() throws IOException, ServiceException, ServiceStateException {
        switch (kind) {
            case 0:
                PendingCall request = (PendingCall) payload;
                // The request is passed along with its own two fields, so the handler sees the
                // whole call.
                return request.handler.execute(request.first, request.second, request);
            case 1:
                CookieManager cookieManager = (CookieManager) payload;
                String cookie;
                // A missing CookieManager yields an empty string instead of failing.
                if (cookieManager == null) {
                    cookie = "";
                } else {
                    StringFlag cookieKey = AdConstants.cookieKey;
                    // The cookie URL comes from the shared Components helper, looked up by
                    // AdConstants.cookieKey.
                    cookie = cookieManager.getCookie((String) Components.instance.thirdHelper.get(cookieKey));
                }
                return cookie;
            default:
                Context context = ((PackageHolder) payload).context;
                SettingsBuilder builder = VersionInfo.newInstance();
                AdInfoProvider.AdInfo adInfo = AdInfoProvider.getAdInfo(context);
                String advertisingId = adInfo.id;
                if (advertisingId != null && advertisingId.matches("")) {
                    // Compact the UUID into its 16 raw bytes, URL-safe Base64 without padding or wrapping.
                    UUID uuid = UUID.fromString(advertisingId);
                    byte[] bs = new byte[16];
                    ByteBuffer buffer = ByteBuffer.wrap(bs);
                    buffer.putLong(uuid.getMostSignificantBits());
                    buffer.putLong(uuid.getLeastSignificantBits());
                    advertisingId = Base64.encodeToString(bs, 11);
                }
                // With no advertising ID the builder is built unchanged, so neither the ID nor the
                // tracking flag is set.
                if (advertisingId != null) {
                    builder.setOtherStringValue(advertisingId);
                    boolean limitAdTracking = adInfo.limitAdTracking;
                    // When flagged dirty the builder first takes its own copy of the message, so
                    // the static setter below writes into that copy; the same check guards each
                    // direct write.
                    if (builder.dirty) {
                        builder.ensureOwnCopy();
                        builder.dirty = false;
                    }
                    VersionInfo.setLimitAdTracking((VersionInfo) builder.message, limitAdTracking);
                    if (builder.dirty) {
                        builder.ensureOwnCopy();
                        builder.dirty = false;
                    }
                    VersionInfo.finishBuild((VersionInfo) builder.message);
                }
                return (VersionInfo) builder.build();
        }
    }

    public DeviceIdCallable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
