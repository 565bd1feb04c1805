/*
 * Lifecycle states of one ad load: requested, loaded or failed to load.
 */
package app.core;

public enum AdState {
  AD_REQUESTED,
  AD_LOADED,
  AD_LOAD_FAILED;
}
