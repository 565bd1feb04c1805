package ads.client;

import java.util.Arrays;
import java.util.List;

/**
 * Values of the global request configuration.
 */
public final class ConfigValues {
    private ConfigValues() {
    }

    /** The maximum ad content ratings, from the most to the least restrictive. */
    public static final class Order {
        public static final List<String> names = Arrays.asList("MA", "T", "PG", "G");

        private Order() {
        }
    }
}
