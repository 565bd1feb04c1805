/*
 * A single-method interface whose onComplete takes no arguments and returns nothing.
 */
package util.callback;

public interface Callback {
    public abstract void onComplete();
}
