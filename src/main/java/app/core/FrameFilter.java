package app.core;

/**
 * Decides from an ID3 frame's version and id bytes whether the frame is decoded.
 */
public interface FrameFilter {
    /** Decodes no frame at all. */
    FrameFilter DEFAULT = (majorVersion, id0, id1, id2, id3) -> false;

    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
