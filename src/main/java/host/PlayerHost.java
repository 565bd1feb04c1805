package host;

/**
 * Something that holds on to a resource until release is called.
 */
public interface PlayerHost {
    void release();
}
