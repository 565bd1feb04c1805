package app.core;

/** Base of the key factories that private-key managers hand out from createKey(). */
public abstract class KeyFactoryBase extends KeyTypeFactory {
    public KeyFactoryBase(Class formatClass) {
        super(formatClass);
    }
}
