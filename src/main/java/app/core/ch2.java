package app.core;

public final class ch2 {
    public static final MapHelper do__2;
    public static final MapHelper if__2;

    static {
        // Any failure to load or construct the class is swallowed, leaving do__2 null. if__2 is
        // always set.
        MapHelper schema = null;
        try {
            // Only present when the full protobuf runtime is on the classpath.
            schema = (MapHelper) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception ignored) {
        }
        do__2 = schema;
        if__2 = new MapHelper();
    }
}
