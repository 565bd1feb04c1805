/*
 * Holds the player activity and the minutes TextView of the sleep dialog, and is set as the seek
 * bar's change listener there.
 */
package app.ui2;

import android.widget.TextView;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;

import app.widget.StyleListener;

public final class SeekTextListener implements StyleListener {
    public final ActivityPlayer player;
    public final TextView textView;

    public SeekTextListener(ActivityPlayer activity, TextView textView) {
        this.player = activity;
        this.textView = textView;
    }
}
