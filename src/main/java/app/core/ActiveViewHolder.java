package app.core;

/**
 * Reaches the callback of the active view an owner was configured with.
 */
public final class ActiveViewHolder {
    /** The owner's configuration: the callback told when the ad view becomes visible. */
    public static final class Config {
        public final VisibleCallback listener;

        public Config(VisibleCallback listener) {
            this.listener = listener;
        }
    }

    /** The owner of the active view, with its configuration. */
    public static final class Owner {
        public final Config config;

        public Owner(Config config) {
            this.config = config;
        }
    }

    public final Owner owner;

    public ActiveViewHolder(Owner owner) {
        this.owner = owner;
    }
}
