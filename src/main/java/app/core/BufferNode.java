package app.core;

/**
 * One link of the sample data chain: the absolute byte range it covers (one 65536-byte segment),
 * the segment once one is attached, and the next node.
 */
public final class BufferNode {
    public long startOffset;
    public long endOffset;
    public Object segmentData;
    public Object next;

    public BufferNode(long startOffset) {
        this.startOffset = startOffset;
        this.endOffset = startOffset + 65536;
    }
}
