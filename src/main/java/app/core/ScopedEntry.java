package app.core;

public final class ScopedEntry {
    public final MessageTarget owner;
    public final int index;
    public final Object value;

    /**
     * A message for the player's thread: the target, the message type and its payload.
     */
    public ScopedEntry(MessageTarget scopeNode, int i, Object obj) {
        this.owner = scopeNode;
        this.index = i;
        this.value = obj;
    }
}
