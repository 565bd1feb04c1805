/*
 * Base class for per-key-type factories. Subclasses parse serialized keys, validate them and
 * create fresh keys from a format message, while keyClass records the key message class.
 * keyTemplates returns an empty map unless a subclass overrides it.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Map;

public abstract class KeyTypeFactory {
    public final Class keyClass;

    public KeyTypeFactory(Class cls) {
        this.keyClass = cls;
    }

    public abstract ProtoField createKey(ProtoField protoField) throws GeneralSecurityException;

    public Map keyTemplates() throws GeneralSecurityException {
        return Collections.emptyMap();
    }

    public abstract ProtoField parseKey(ByteSequence byteSequence) throws ParseException;

    public abstract void validateKey(ProtoField protoField) throws GeneralSecurityException;
}
