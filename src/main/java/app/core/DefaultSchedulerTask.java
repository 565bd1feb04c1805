/*
 * Message builder that starts from MessageDefaults2's default instance.
 */
package app.core;

public final class DefaultSchedulerTask extends BaseMessage implements MessageFactory {
    public DefaultSchedulerTask() {
        super(MessageDefaults2.getDefaultInstance());
    }
}
