/*
 * A shared stateless mapper that casts its input to AdvertisingIdClient.Info, throws
 * NullPointerException when it is null, and wraps it in a WrappedEntry with a null second value.
 */
package app.core;

import app.timeout.AdvertisingIdClient;

import java.util.Objects;

public final class RequireNonNullMapper implements Transformer2 {
    public static final RequireNonNullMapper INSTANCE = new RequireNonNullMapper();

    @Override 
    public final Object apply(Object o) {
        AdvertisingIdClient.Info sharedInstance = (AdvertisingIdClient.Info) o;
        Objects.requireNonNull(sharedInstance);
        return new WrappedEntry(sharedInstance, null);
    }
}
