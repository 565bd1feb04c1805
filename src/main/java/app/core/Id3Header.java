package app.core;

/**
 * The header of one ID3 tag: its major version, the size of its frames and whether the whole tag
 * is unsynchronised.
 */
public final class Id3Header {
    public final int majorVersion;
    public final int framesSize;
    public final boolean isUnsynchronized;

    public Id3Header(int majorVersion, int framesSize, boolean isUnsynchronized) {
        this.majorVersion = majorVersion;
        this.framesSize = framesSize;
        this.isUnsynchronized = isUnsynchronized;
    }
}
