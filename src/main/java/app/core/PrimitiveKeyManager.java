/*
 * Base for key managers that turn a parsed key into one of several primitive types. The
 * constructor indexes the given factories by the class each one produces, and getPrimitive looks
 * up the factory for a requested class and builds from the key. Subclasses supply the type URL,
 * parsing, validation and version. Key creation throws unless a subclass overrides it, and the
 * format version defaults to 1.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import strings.AudioKeys;

public abstract class PrimitiveKeyManager {
    public final Map factories;
    public final Class primitiveClass;
    public final Class keyClass;

    @SafeVarargs
    public PrimitiveKeyManager(Class primitiveClass, PrimitiveFactory... factories) {
        this.primitiveClass = primitiveClass;
        HashMap<Class, PrimitiveFactory> map = new HashMap<>();
        for (int i = 0; i < factories.length; i++) {
            PrimitiveFactory factory = factories[i];
            // A second factory for a class already seen aborts construction, so each class maps to
            // exactly one factory.
            if (map.containsKey(factory.valueClass)) {
                throw new IllegalArgumentException("KeyTypeManager constructed with duplicate factories for primitive " + factory.valueClass.getCanonicalName());
            }
            map.put(factory.valueClass, factory);
        }
        // Takes the first factory's class; with no factories, this index throws
        // ArrayIndexOutOfBoundsException.
        this.keyClass = factories[0].valueClass;
        this.factories = Collections.unmodifiableMap(map);
    }

    public final Object getPrimitive(ProtoField key, Class cls) throws GeneralSecurityException {
        PrimitiveFactory factory = (PrimitiveFactory) this.factories.get(cls);
        if (factory != null) {
            return factory.createPrimitive(key);
        }
        // An unregistered class throws IllegalArgumentException naming that class, not
        // GeneralSecurityException.
        throw new IllegalArgumentException(AudioKeys.concat("Requested primitive class ", cls.getCanonicalName(), " not supported."));
    }

    public abstract String getKeyTypeUrl();

    public abstract ProtoField parseKey(ByteSequence byteSequence) throws ParseException;

    public abstract void validateKey(ProtoField protoField) throws GeneralSecurityException;

    public abstract int getVersion();

    public KeyTypeFactory createKey() {
        throw new UnsupportedOperationException("Creating keys is not supported.");
    }

    public int getKeyFormatVersion() {
        return 1;
    }
}
