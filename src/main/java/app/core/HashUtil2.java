package app.core;

import ads.client.Components;

/**
 * Equality checks that allow null, and the shared providers and fetcher of empty values.
 */
public final class HashUtil2 {

    /** A fetcher that has no adapter to give: fetch() returns null. */
    public static final ResultFetcher NO_HASH = new ResultFetcher() {
        @Override
        public ads.client.MediationAdapter fetch() {
            return null;
        }
    };

    /** Builds a new HashUtil2 on every call. */
    public static final ValueProvider2 INSTANCE = new ValueProvider2() {
        @Override
        public Object get() {
            return new HashUtil2();
        }
    };

    /** The same provider under the names the components use. */
    public static final ValueProvider2 defaultHasher = INSTANCE;
    public static final ValueProvider2 provider = INSTANCE;
    public static final ValueProvider2 DEFAULT_HASH = INSTANCE;

    /** True when both are null or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static boolean equivalent(Object a, Object b) {
        return equal(a, b);
    }

    public static boolean equalsAllowingNull(Object a, Object b) {
        return equal(a, b);
    }

    public static boolean sameKey(Object a, Object b) {
        return equal(a, b);
    }

    public static boolean safeEquals(Object a, Object b) {
        return equal(a, b);
    }
}
