/*
 * Two completion callbacks for an ad load, onAdLoaded and onFailure, neither taking arguments.
 */
package app.core;

public interface LoadCallback {

  void onAdLoaded();

  void onFailure();
}
