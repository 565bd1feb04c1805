/*
 * A single callback that receives a ProtoBuilder2.
 */
package app.core;

public interface ResultListener3 {
    void onResult(ProtoBuilder2 loadedAd);
}
