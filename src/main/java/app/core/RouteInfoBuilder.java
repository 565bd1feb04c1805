/*
 * Both constructors seed `BaseMessage` with the same `RouteLimit` default instance holder; the int
 * argument is ignored.
 */
package app.core;

public final class RouteInfoBuilder extends BaseMessage
        implements MessageFactory {

    public RouteInfoBuilder() {
        super(RouteLimit.getDefaultInstanceHolder());
    }

    public RouteInfoBuilder(int ignored) {
        super(RouteLimit.getDefaultInstanceHolder());
    }

}
