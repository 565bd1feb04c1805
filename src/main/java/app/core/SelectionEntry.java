/*
 * Immutable pair of a group id and a Format, with no behaviour of its own.
 */
package app.core;

public final class SelectionEntry {
    public final int groupId;
    public final Format format;

    public SelectionEntry(int groupId, Format format) {
        this.groupId = groupId;
        this.format = format;
    }
}
