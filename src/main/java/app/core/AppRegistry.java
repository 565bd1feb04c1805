package app.core;

/**
 * Holders the registry hands out.
 */
public final class AppRegistry {
    private AppRegistry() {
    }

    /**
     * One value kept for the role its kind names; kind 3 holds the recipient's EC private key of an
     * ECIES decrypter.
     */
    public static final class ListenerAdapter {
        public final int kind;
        public final Object value;

        public ListenerAdapter(int kind, Object value) {
            this.kind = kind;
            this.value = value;
        }
    }
}
