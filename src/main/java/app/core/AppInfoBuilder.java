package app.core;

/**
 * Builds {@link AppInfoMessage} messages; the argument is ignored.
 */
public final class AppInfoBuilder extends BaseMessage implements MessageFactory {
    public AppInfoBuilder(int ignored) {
        super(AppInfoMessage.getDefaultInstance());
    }
}
