package pool;

/**
 * A key that GroupedLinkedMap hands back for reuse once it holds an equal one.
 */
public interface RequestContext {
    void recycle();
}
