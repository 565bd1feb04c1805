package app.core;

/**
 * Where the sample being read sits in the queue's data: its size, its offset, and the crypto
 * data it carries (a {@link MediaFormatHolder}, or null).
 */
public final class SampleInfo {
    public int size;
    public long offset;
    public Object formatHolder;
}
