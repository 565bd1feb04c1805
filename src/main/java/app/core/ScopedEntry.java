package app.core;

public final class ScopedEntry {
    public final ScopeOwner owner;
    public final int index;
    public final Object value;

    /**
     * Accepts only a ScopeNode, though the field is typed ScopeOwner.
     */
    public ScopedEntry(ScopeNode scopeNode, int i, Object obj) {
        this.owner = scopeNode;
        this.index = i;
        this.value = obj;
    }
}
