/*
 * Turns an ad request into a future result.
 */
package app.core;

public interface Transformer3 {
    Future2 transform(AdRequestInfoParcel request);
}
