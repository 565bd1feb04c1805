/*
 * Each builder starts from the default RouteLimit instance, passed to BaseMessage.
 */
package app.core;

/**
 * Builds {@link RouteLimit} messages.
 */
public final class RouteLimitBuilder extends BaseMessage implements MessageFactory {
    /**
     * The int argument is not read.
     */
    public RouteLimitBuilder(int unused) {
        super(RouteLimit.getDefaultInstance());
    }
}
