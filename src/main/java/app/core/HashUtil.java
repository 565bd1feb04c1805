/*
 * Small shared helpers: a singleton, a reflective constructor lookup, hash bit mixing, conversion
 * of timestamps to dates, and cipher creation with an optional provider.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.Date;

import javax.annotation.CheckForNull;
import javax.crypto.Cipher;

public class HashUtil implements ProviderCipherFactory, Callback, Hasher {
    
    public static final HashUtil INSTANCE = new HashUtil();
    
    public static final SupplierFactory HASHER = new SupplierFactory(1);
    
    @Override
    public Constructor getExtractorConstructor() {
        try {
            // Any failure, including a missing class, is rethrown unchanged through rethrow, so
            // checked exceptions reach callers undeclared.
            Class clazz = Class.forName("androidx.media3.decoder.midi.MidiExtractor");
            return clazz.asSubclass(Extractor.class).getConstructor();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Scrambles the bits of a hash code.
    public static int hashInt(int n) {
        return Integer.rotateLeft(n * -862048943, 15) * 461845907;
    }
    
    // Converts seconds counted from 1904-01-01 UTC to a Date.
    public static Date toDate(long sec) {
        // Example: sec 2082844800 gives Date(0), and sec 2082844801 gives Date(1000).
        return new Date((sec - 2082844800L) * 1000L);
    }
    
    @Override
    public Object create(String s, Provider provider) throws GeneralSecurityException {
        // With a null provider, the cipher comes from the default provider lookup.
        if (provider == null) {
            return Cipher.getInstance(s);
        }
        return Cipher.getInstance(s, provider);
    }
    
    public static int hashObject(@CheckForNull Object o) {
        // A null object counts as hash 0. Mixing 0 gives 0, so hashObject(null) returns 0.
        int hash = 0;
        if (o != null) {
            hash = o.hashCode();
        }
        return hashInt(hash);
    }

    @Override
    public void accept(Object obj) {
        AccountResponse acctResponse = (AccountResponse) obj;
    }

    // Throws the given exception unchanged, also when it is checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
