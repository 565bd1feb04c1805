package app.core;

/** A listener that is shown an item (DbTask passes it its payload). */
public interface ItemVisitor {
    void visit(PayloadItem item);
}
