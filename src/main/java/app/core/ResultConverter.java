package app.core;

/** Turns a builder's array into an immutable list. */
public final class ResultConverter {

    /** The first length elements of array as an immutable list; EMPTY when there are none. */
    public static ImmutableObjectArrayList create(int length, Object[] array) {
        if (length == 0) {
            return ImmutableObjectArrayList.EMPTY;
        }
        return new ImmutableObjectArrayList(length, array);
    }
}
