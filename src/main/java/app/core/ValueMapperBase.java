package app.core;

/**
 * Maps one value to another; the futures apply it to a result once it is ready (a Transformer2).
 */
public interface ValueMapperBase extends Transformer2 {
    Object apply(Object input);
}
