package app.core;

/**
 * The seek time converter of a stream whose timestamps are its media times: each time maps to
 * itself.
 */
public final class TransformFinder implements LongTransform {
    @Override
    public final long transform(long value) {
        return value;
    }
}
