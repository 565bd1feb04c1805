/*
 * Deprecated interface with three no-argument hooks for destroy, pause and resume.
 */
package ads.common;

@Deprecated
public interface LifecycleCallbacks {
    void onDestroy();

    void onPause();

    void onResume();
}
