package app.core;

import java.lang.reflect.Constructor;

/** Gives the constructor of an optional extractor extension through its supplier (a Hasher). */
public final class ExtensionLoader {
    public final Hasher constructorSupplier;

    public ExtensionLoader(Hasher constructorSupplier) {
        this.constructorSupplier = constructorSupplier;
    }

    // The supplier rethrows a missing extension's ClassNotFoundException unchanged.
    public Constructor<?> getConstructor() throws ClassNotFoundException {
        return this.constructorSupplier.getExtractorConstructor();
    }
}
