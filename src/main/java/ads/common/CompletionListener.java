/*
 * Single-method callback taking no arguments and returning nothing.
 */
package ads.common;

public interface CompletionListener {
    void onComplete();
}
