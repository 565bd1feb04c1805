/*
 * Single-method callback that receives the immersive mode flag as a boolean.
 */
package ads.common;

public interface ImmersiveModeListener {
    void onImmersiveModeUpdated(boolean isImmersiveModeEnabled);
}
