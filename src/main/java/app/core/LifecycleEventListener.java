package app.core;

import android.content.Context;

/** Told when the activity showing the ad pauses, resumes or is destroyed. */
public interface LifecycleEventListener {
    void onPause(Context context);

    void onResume(Context context);

    void onDestroy(Context context);
}
