/*
 * Single-method callback that receives one untyped value; ValueConsumer implements it.
 */
package app.core;

public interface Callback {
    void accept(Object obj);
}
