package app.core;

import java.lang.reflect.Constructor;

/**
 * Supplies the constructor of an extractor that is loaded by name, when it is present.
 */
public interface Hasher {
    Constructor getExtractorConstructor();
}
