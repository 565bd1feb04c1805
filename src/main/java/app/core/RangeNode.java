/*
 * Linked-list node for a fixed 65536-byte span starting at startOffset, with a link to the next
 * node and its owning buffer.
 */
package app.core;

public final class RangeNode {
    public final long startOffset;
    public final long endOffset;
    public RangeNode next;
    public boolean linked;
    public ByteArrayBox owner;

    public RangeNode(long startOffset) {
        this.startOffset = startOffset;
        this.endOffset = startOffset + 65536;
    }
}
