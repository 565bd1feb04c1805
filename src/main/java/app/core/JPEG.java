package app.core;

/**
 * Told about a pair of int values (BytesPayload hands it the pair it holds).
 */
public interface JPEG {
    void process(IntPair pair);
}
