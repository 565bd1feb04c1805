/*
 * Declares one callback, onDismiss, taking no arguments.
 */
package ads.overlay;

public interface Listener {

  void onDismiss();
}
