package app.core;

/**
 * A yes-or-no test on one element of a list.
 */
public interface ElementPredicate {
    boolean test(Object element);
}
