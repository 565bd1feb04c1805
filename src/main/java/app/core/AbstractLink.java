/*
 * Serializable optional value that a transformer can resolve into another link.
 */
package app.core;

import java.io.Serializable;

public abstract class AbstractLink implements Serializable, app.util.OptionalValue {
    public abstract AbstractLink resolve(Transformer2 transformer);

    public abstract Object getValueInternal();
}
