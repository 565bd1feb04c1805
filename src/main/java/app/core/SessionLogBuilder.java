/*
 * Builder whose starting message depends on the constructor used; the int argument only selects
 * ConfigMessage10.
 */
package app.core;

public final class SessionLogBuilder extends BaseMessage implements MessageFactory {
    public SessionLogBuilder() {
        super(SimpleMessage.getDefaultInstance());
    }

    public SessionLogBuilder(int i) {
        super(ConfigMessage10.getDefaultInstance());
    }
}
