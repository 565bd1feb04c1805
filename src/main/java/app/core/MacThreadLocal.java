/*
 * Hands each thread its own Mac, created and keyed from the MacSpec the first time that thread
 * calls get().
 */
package app.core;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal {
    public final MacSpec spec;

    @Override
    public final Object initialValue() {
        try {
            Mac mac = (Mac) MacFactory.INSTANCE.getMac(spec.algorithm);
            mac.init(spec.key);
            return mac;
        } catch (GeneralSecurityException e) {
            // Wrapped unchecked because initialValue cannot throw checked exceptions, so the
            // failure surfaces at get().
            throw new IllegalStateException(e);
        }
    }

    public MacThreadLocal(MacSpec macSpec) {
        super();
        spec = macSpec;
    }
}
