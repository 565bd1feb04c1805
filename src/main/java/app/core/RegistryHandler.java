package app.core;

/**
 * One mixing stage of the {@link Registry}: each stage updates the registry's state words for a
 * block.
 */
public interface RegistryHandler {
    void mixBlock(byte[] in, byte[] out);
}
