/*
 * Callbacks for a visibility change and for an integer progress value.
 */
package ads.overlay;

public interface StateListener {
  void onVisibilityChanged(boolean visible);
  void onProgress(int progress);
}
