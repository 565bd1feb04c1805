package app.core;

import java.io.IOException;

/** A network error for a cleartext request the platform refused (code 2007). */
public final class CleartextException extends NetworkException2 {
    public CleartextException(IOException cause) {
        super("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/manifest/application-element#usesCleartextTraffic", cause, 2007, 1);
    }
}
