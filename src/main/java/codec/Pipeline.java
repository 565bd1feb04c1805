package codec;

/**
 * A decoder that takes input buffers of type I and gives output buffers of type O, failing with E.
 */
public interface Pipeline<I, O, E extends Exception> {
}
