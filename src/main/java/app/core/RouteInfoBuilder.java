package app.core;

public final class RouteInfoBuilder extends BaseMessage
        implements MessageFactory {

    public RouteInfoBuilder() {
        super(RouteInfo.getDefaultInstanceHolder());
    }

    public RouteInfoBuilder(int ignored) {
        super(RouteInfo.getDefaultInstanceHolder());
    }

}
