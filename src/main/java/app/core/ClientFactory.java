/*
 * Builds a ClientImpl from the given settings and starts it, returning what start() yields as a
 * ClickListenerHolder. Start runs with the thread's StrictMode policy relaxed to permit disk reads
 * and writes, and any failure while building or starting is rethrown as ClientException.
 */
package app.core;

import android.content.Context;
import android.os.StrictMode;

import javax.annotation.ParametersAreNonnullByDefault;

import app.core.AdHostWrapper;

@ParametersAreNonnullByDefault
public final class ClientFactory {
    public static final ClickListenerHolder create(Context context, ResultCode resultCode, String name, boolean debuggable, boolean testMode, AdDescriptor descriptor, CacheStore hostOptions, SdkVersionInfo sdkVersionInfo, EventSink eventSink, AdHostWrapper adHostWrapper, WebViewOptions options, RequestSpec requestSpec, MediaDescription mediaDescription) throws ClientException {
        // AdConstants is initialized with the context before the client is constructed.
        AdConstants.initialize(context);
        Object result;
        try {
            ClientImpl client = new ClientImpl(context, resultCode, name, debuggable, testMode, descriptor, hostOptions, sdkVersionInfo, eventSink, adHostWrapper, options, requestSpec, mediaDescription);
            StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
            try {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
                result = client.start();
            } finally {
                // Restored in finally so the caller's policy comes back even when start() throws.
                StrictMode.setThreadPolicy(policy);
            }
        } catch (Throwable e) {
            throw new ClientException(e);
        }
        // The cast sits outside the try, so a wrong result type surfaces as ClassCastException,
        // not ClientException.
        return (ClickListenerHolder) result;
    }
}
