package app.core;

/**
 * A signal that carries the schema its config names; BundleConsumer writes that schema into the
 * signal bundle under "key_schema".
 */
public final class SchemaSignal {
    public final Config config;

    public SchemaSignal(Config config) {
        this.config = config;
    }

    /** The signal's config: the schema it follows. */
    public static final class Config {
        public final String schema;

        public Config(String schema) {
            this.schema = schema;
        }
    }
}
