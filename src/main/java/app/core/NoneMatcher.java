package app.core;

/**
 * Abstract; the only thing fixed here is toString, as "CharMatcher.none()".
 */
public abstract class NoneMatcher extends CharMatcherBase {
    @Override
    public final String toString() {
        return "CharMatcher.none()";
    }
}
