/*
 * A BaseMessage built over a default instance: ConfigMessage12's when given an int, whatever its
 * value, and DataMessage's otherwise.
 */
package app.core;

public final class DefaultSettings5 extends BaseMessage implements MessageFactory {
    public DefaultSettings5(int i) {
        super(ConfigMessage12.getDefaultInstance());
    }

    public DefaultSettings5() {
        super(DataMessage.getDefaultInstance());
    }
}
