package app.core;

import java.security.GeneralSecurityException;

/** Creates primitives of a given class from key messages. */
public abstract class PrimitiveFactory {
    public abstract Object createPrimitive(ProtoField serializedKey)
            throws GeneralSecurityException;

    /**
     * The primitive class this factory serves, set once at construction.
     */
    public final Class valueClass;

    public PrimitiveFactory(Class valueClass) {
        this.valueClass = valueClass;
    }
}
