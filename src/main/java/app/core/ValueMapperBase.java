package app.core;

/**
 * Maps one value to another; the futures apply it to a result once it is ready.
 */
public interface ValueMapperBase {
    Object apply(Object input);
}
