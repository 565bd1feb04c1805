/*
 * Builder based on BaseMessage, seeded with RequestOptions.getInstance() by both constructors.
 */
package app.core;

public final class ThrowsWrapperC extends BaseMessage implements MessageFactory {
    public ThrowsWrapperC() {
        super(RequestOptions.getInstance());
    }

    public ThrowsWrapperC(int i) {
        super(RequestOptions.getInstance());
    }
}
