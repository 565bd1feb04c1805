/*
 * Builder based on BaseMessage, seeded with SessionOptions.getInstance() by both constructors.
 */
package app.core;

public final class ThrowsWrapperB extends BaseMessage implements MessageFactory {
    public ThrowsWrapperB() {
        super(SessionOptions.getInstance());
    }

    public ThrowsWrapperB(int i) {
        super(SessionOptions.getInstance());
    }
}
