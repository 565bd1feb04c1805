/*
 * Contract for a native-backed component: create, pause, resume and destroy calls, renderer and
 * track-selection registration, float-state updates, a long value and a BufferAllocator handle.
 */
package app.core;

public interface NativeBridge {
    void onCreate();

    void registerTypes(TrackRenderer[] renderers, TrackSelection2[] selections);

    long getLongValue();

    boolean updateFloatState(long i, float value, boolean z, long i2);

    boolean compareAndSetFloat(long i, float value);

    void onResume();

    BufferAllocator getHandle();

    void onDestroy();

    void onPause();
}
