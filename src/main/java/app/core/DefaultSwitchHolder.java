/*
 * A message builder seeded with the default SerializedEvent instance; both constructors do the
 * same, and the int argument is ignored.
 */
package app.core;

public final class DefaultSwitchHolder
        extends BaseMessage
        implements MessageFactory {

    public DefaultSwitchHolder() {
        super(SerializedEvent.getDefaultInstance());
    }

    public DefaultSwitchHolder(int ignored) {
        super(SerializedEvent.getDefaultInstance());
    }
}
