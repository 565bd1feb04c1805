package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Text styles of timed text.
 */
public final class Styles {
    private Styles() {
    }

    /** A set of style attributes by name; what a style does not set it can take from another. */
    public static final class TextStyle {
        public final Map<String, Object> attributes = new HashMap<>();

        /** Takes each attribute this style does not set from {@code parent}; null changes nothing. */
        public final TextStyle inherit(TextStyle parent) {
            if (parent != null) {
                for (Map.Entry<String, Object> entry : parent.attributes.entrySet()) {
                    if (!this.attributes.containsKey(entry.getKey())) {
                        this.attributes.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            return this;
        }
    }
}
