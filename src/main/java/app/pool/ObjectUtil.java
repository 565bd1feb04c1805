package app.pool;

/** Object helpers. */
public final class ObjectUtil
{

    /**
     * Compare two objects in a way that handles mutually or singly null references.
     *
     * @param a The first object to compare.
     * @param b The second object to compare.
     * @return True if and only if the two objects are equal, or both null.
     */
    public static boolean equal(Object a, Object b) {
        // True when both are null, false when only one is, otherwise the result of a.equals(b).
        return java.util.Objects.equals(a,b);
    }

    /**
     * Retrieves the hash code for some number of objects.
     *
     * @param objects The objects to hash.
     * @return The combined hash code for the objects. This returns a value consistent with {@link
     * Arrays#hashCode(Object[])}.
     */
    public static int hash(Object... objects) {
        // An empty argument list hashes to 1; a null array hashes to 0.
        return java.util.Objects.hash(objects);
    }

}
