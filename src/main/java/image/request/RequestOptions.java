/*
 * Builds an unmodifiable map of options keyed by class from a Builder's mutable HashMap.
 */
package image.request;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestOptions  {

    public RequestOptions(Builder builder) {
        super();
        // Copying before wrapping keeps later Builder changes from showing through; any put on the
        // result throws UnsupportedOperationException.
        this.options = Collections.unmodifiableMap(new HashMap<>(builder.options));
    }

    public final Map<Class<?>, Object> options;

    public static final class Builder {
        public Builder(){
            super();
            this.options = new HashMap();

        }


        public final HashMap options;
    }
}
