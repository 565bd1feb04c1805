package app.core;

/** The module the app component is built with: it hands the component its ArrayUtil. */
public final class ArrayUtilWrapper {
    public final ArrayUtil util;

    public ArrayUtilWrapper(ArrayUtil util) {
        this.util = util;
    }
}
