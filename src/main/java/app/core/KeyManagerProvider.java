/*
 * PrimitiveKeyHandler that reports AdMarker as both its key class and its primitive class. It
 * returns a new AdMarkerImpl on every createPrimitive call and ignores the key material passed in.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public final class KeyManagerProvider implements PrimitiveKeyHandler {
    static {
        Logger.getLogger(KeyManagerProvider.class.getName());
    }

    @Override
    public final Class getKeyClass() {
        return AdMarker.class;
    }

    @Override
    public final Class getPrimitiveClass() {
        return AdMarker.class;
    }

    @Override
    public final Object createPrimitive(KeyMaterial keyEntry) throws GeneralSecurityException {
        return new AdMarkerImpl();
    }
}
