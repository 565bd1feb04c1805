/*
 * Click handler for the yes button of the running-timer countdown dialog. It rebuilds a one-shot
 * broadcast PendingIntent for SleepTimerReceiver with request code 99, cancels both that intent
 * and any alarm holding it, and clears the saved timer state. It then sets the sleep button icon
 * from that state, calls the ad helper and closes the dialog.
 */
package app.ui2;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;
import com.weldatia.amdahnabawiyamaghribiya.R;

import app.playback.control.SleepTimerReceiver;

public final class CancelAlarmClickListener implements View.OnClickListener {
    public final ActivityPlayer player;
    public final AlertDialog dialog;

    public CancelAlarmClickListener(ActivityPlayer activity, AlertDialog dialog) {
        this.player = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        ActivityPlayer activity = this.player;
        Dialog dialog = this.dialog;
        int mode = ActivityPlayer.defaultMode;
        // Cancel the pending sleep-timer alarm and reset the stored timer state
        Intent intent = new Intent(activity.getApplicationContext(), SleepTimerReceiver.class);
        PendingIntent broadcast;
        // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added there,
        // while older versions take FLAG_ONE_SHOT alone.
        if (Build.VERSION.SDK_INT >= 31) {
            broadcast = PendingIntent.getBroadcast(activity.getApplicationContext(), 99, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
        } else {
            broadcast = PendingIntent.getBroadcast(activity.getApplicationContext(), 99, intent, PendingIntent.FLAG_ONE_SHOT);
        }
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        broadcast.cancel();
        // AlarmManager removes only alarms whose PendingIntent matches this intent and request
        // code, so both must stay in step with the code that schedules the timer.
        alarmManager.cancel(broadcast);
        activity.sleepTimer.saveTimer(Boolean.FALSE, 0L);
        // The icon comes from reading the state back after saving false and 0, so it always shows
        // what saveTimer actually stored.
        if (activity.sleepTimer.isTimerOn()) {
            activity.sleepButton.setImageResource(R.drawable.ic_alarm_on);
        } else {
            activity.sleepButton.setImageResource(R.drawable.ic_alarm_off);
        }
        activity.adHelper.launchOrFallback(null);
        // Once the activity is finishing its window may be going away, so the dismiss call is
        // skipped then.
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
