/*
 * Shows the splash layout, then runs SplashRedirectRunnable after a four-second delay through a
 * handler on the main thread. onDestroy drops the pending callback so the redirect never runs
 * after the activity is gone. The back button does nothing here.
 */
package com.weldatia.amdahnabawiyamaghribiya.Activities;

import android.os.Bundle;
import android.os.Handler;

import com.weldatia.amdahnabawiyamaghribiya.R;

import app.audio.SettingsPrefs;

import app.ui2.LocalizedActivity;
import app.ui2.SplashRedirectRunnable;

public class ActivitySplash extends LocalizedActivity {
    public SettingsPrefs preferences;
    private Handler h;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        preferences = new SettingsPrefs(getApplicationContext());
        // The no-argument constructor binds to the current thread's Looper, which is the main
        // thread in onCreate.
        h = new Handler();
        // The delay is 1000 * 4 = 4000 ms.
        h.postDelayed(new SplashRedirectRunnable(this), (1000 * 4));

    }

    @Override
    protected void onDestroy() {
        if (h != null) {
            // A null token removes every pending callback and message posted to this handler.
            h.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {

    }
}
