/*
 * A generic single-method function that maps an input of type F to a result of type T.
 */
package app.core;

public interface Transformer2<F,T> {
    T apply (F input);
}
