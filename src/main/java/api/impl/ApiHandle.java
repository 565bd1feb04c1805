/*
 * Keys registered listeners by object identity plus type name, so they can be used as map keys.
 */
package api.impl;

/**
 * Names registered listeners.
 */
public final class ApiHandle {
    private ApiHandle() {
    }

    /**
     * Identifies one registered listener by the listener object and its type name.
     */
    public static final class Key<L> {
        public final L listener;
        public final String type;

        public Key(L listener, String type) {
            this.listener = listener;
            this.type = type;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Key)) {
                return false;
            }
            Key<?> key = (Key<?>) other;
            // Listeners compare by reference, not by equals, so two equal but distinct listener
            // objects make different keys. The type must be non-null here.
            return this.listener == key.listener && this.type.equals(key.type);
        }

        @Override
        public final int hashCode() {
            // Uses identityHashCode to stay consistent with the reference comparison in equals.
            return System.identityHashCode(this.listener) * 31 + this.type.hashCode();
        }
    }
}
