/*
 * Message builder that starts from FieldDefaults' default message; both constructors do the same,
 * and the int argument is ignored.
 */
package app.core;

public final class DefaultWrapper extends BaseMessage implements Disposable {
    public DefaultWrapper() {
        super(FieldDefaults.getDefault());
    }

    public DefaultWrapper(int i) {
        super(FieldDefaults.getDefault());
    }
}
