package app.core;

/**
 * A yes-or-no test on a value.
 */
public interface Predicate {
    boolean apply(Object input);
}
