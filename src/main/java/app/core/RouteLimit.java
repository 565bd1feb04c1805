/*
 * Message type with a limit, route options and an extra value, backed by one shared default
 * instance registered when the class loads. Parsing starts from that default, static setters
 * change a given instance, and dynamicMethod answers numbered operations such as creating
 * instances or builders.
 */
package app.core;

public final class RouteLimit extends GeneratedMessage implements MessageFactory {
    private static final RouteLimit DEFAULT_INSTANCE;
    private int limit;
    private SessionOptions routeInfo;
    private int extraValue;

    static {
        RouteLimit defaultInstance = new RouteLimit();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(RouteLimit.class, defaultInstance);
    }

    public static RouteLimit getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RouteLimit parseFrom(ByteSequence data, SharedCache registry) throws ParseException {
        return (RouteLimit) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static void setRouteInfo(RouteLimit instance, SessionOptions routeInfo) {
        instance.routeInfo = routeInfo;
    }

    public static void setLimit(RouteLimit instance, int limit) {
        instance.limit = limit;
    }

    public static RouteLimitBuilder getDefaultInstanceMessage() {
        return (RouteLimitBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RouteLimit getDefaultInstanceHolder() {
        return DEFAULT_INSTANCE;
    }

    // Operation codes are offset by one; unhandled codes yield null.
    @Override
    public final Object dynamicMethod(int arg1, GeneratedMessage arg2) {
        // For example, code 4 maps to case 3 and returns a fresh instance, code 5 returns a
        // builder and code 6 the shared default. Code 2 lands on case 1, which has no branch, so
        // it returns null.
        switch (arg1 - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] args = new Object[]{"", "", ""};
                return new DynamicMessage(DEFAULT_INSTANCE, "", args);
            case 3:
                return new RouteLimit();
            case 4:
                return new RouteLimitBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final SessionOptions getRouteInfo() {
        SessionOptions routeInfo = this.routeInfo;
        // An unset route never surfaces as null, because the getter falls back to the
        // SessionOptions default instance.
        return routeInfo == null ? SessionOptions.getDefaultInstance() : routeInfo;
    }

    public final int getLimitValue() {
        return this.limit;
    }
}
