/*
 * Request is a generated message holding one url, empty by default, with one shared default
 * instance made and registered when the class loads; dynamicMethod answers the message runtime's
 * numbered calls from that instance.
 */
package app.core;

/**
 * A request message: the address it is sent to. RedirectFollowingConnection opens it.
 */
public final class Request extends GeneratedMessage {
    private static final Request DEFAULT_INSTANCE;
    public String url = "";

    static {
        DEFAULT_INSTANCE = new Request();
        GeneratedMessage.registerDefaultInstance(Request.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // The switch shifts method down by one: method 4 reaches case 3 and returns a new Request,
        // while method 2 reaches case 1 and returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new DynamicMessage(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new Request();
            case 4:
                return new BaseMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
