/*
 * Gives value classes null-aware equality and one toString format.
 */
package app.client;

import app.pool.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Equality and toString helpers for value classes.
 */
public final class ObjectsUtil {
    /** True when both are null or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return ObjectUtil.equal(a, b);
    }

    /**
     * Builds "SimpleName{name=value, name=value}" from the values added, in the order added.
     */
    public static final class ToStringHelper {
        public final List<String> fields = new ArrayList<>();
        public final Object instance;

        public ToStringHelper(Object instance) {
            // Calling getClass throws NullPointerException right away for a null instance, not
            // later in toString.
            instance.getClass();
            this.instance = instance;
        }

        public final ToStringHelper add(Object value, String name) {
            // The same null check applies to name; value may be null and then prints as null.
            name.getClass();
            this.fields.add(name + "=" + value);
            return this;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder(100);
            builder.append(this.instance.getClass().getSimpleName()).append('{');
            int size = this.fields.size();
            for (int i = 0; i < size; i++) {
                builder.append(this.fields.get(i));
                // The separator goes only between entries. Example: add(1, "x").add(2, "y") on a
                // Point gives "Point{x=1, y=2}", and with no entries the result is "Point{}".
                if (i < size - 1) {
                    builder.append(", ");
                }
            }
            builder.append('}');
            return builder.toString();
        }
    }
}
