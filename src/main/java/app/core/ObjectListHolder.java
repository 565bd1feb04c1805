/*
 * A BaseMessage seeded with MetadataMessage's default instance and marked Disposable; the int
 * constructor ignores its argument.
 */
package app.core;

public final class ObjectListHolder extends BaseMessage implements Disposable {
    public ObjectListHolder() {
        super(MetadataMessage.getDefaultInstance());
    }

    public ObjectListHolder(int i) {
        super(MetadataMessage.getDefaultInstance());
    }
}
