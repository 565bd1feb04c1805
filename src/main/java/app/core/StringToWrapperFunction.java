package app.core;

/**
 * A function that maps a string to an AdsIdJsonWriter.
 */
public final class StringToWrapperFunction implements Transformer2 {

    public static final StringToWrapperFunction INSTANCE = new StringToWrapperFunction();

    @Override
    public Object apply(Object t) {
        String str = (String) t;
        if (str == null) {
            return null;
        }
        return new AdsIdJsonWriter(str);
    }
}
