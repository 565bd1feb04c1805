/*
 * Sets the sleep timer from a dialog. The seek bar value is turned into a delay, the trigger time
 * is saved through the activity's sleepTimer, and an exact alarm is scheduled to fire
 * SleepTimerReceiver at that moment. The alarm icon is then refreshed and the dialog closed unless
 * the activity is finishing.
 */
package app.ui2;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;
import com.weldatia.amdahnabawiyamaghribiya.R;

import app.playback.control.SleepTimerReceiver;
import app.widget.PlaybackSeekBar;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SleepTimerClickListener implements View.OnClickListener {
    public final ActivityPlayer activity;
    public final AlertDialog dialog;
    public final PlaybackSeekBar seekBar;

    public SleepTimerClickListener(ActivityPlayer activity, PlaybackSeekBar seekBar, AlertDialog dialog) {
        this.activity = activity;
        this.seekBar = seekBar;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        long timeInMilliseconds;
        ActivityPlayer activityPlayer = this.activity;
        PlaybackSeekBar seekBar = this.seekBar;
        Dialog dialog = this.dialog;
        int i = ActivityPlayer.defaultMode;
        // The seek bar progress is formatted as "HH:MM" and parsed back into a delay.
        String minutes = String.valueOf(seekBar.getProgress() / 60);
        String seconds = String.valueOf(seekBar.getProgress() % 60);
        if (minutes.length() == 1) {
            minutes = strings.AudioKeys.concat("0", minutes);
        }
        if (seconds.length() == 1) {
            seconds = strings.AudioKeys.concat("0", seconds);
        }
        String alarmTime = strings.AudioKeys.join(minutes, ":", seconds);
        Pattern totalMinutePattern = alarmTime.contains("\\:") ? Pattern.compile("(\\d+):(\\d+)") : Pattern.compile("(\\d+).(\\d+)");
        Matcher time = totalMinutePattern.matcher(alarmTime);
        // Trace: progress 75 splits into 1 and 15, read as hours and minutes. The delay is 1 *
        // 3,600,000 + 15 * 60,000 = 4,500,000 ms, which is 75 minutes, so the progress counts
        // minutes.
        if (time.matches()) {
            try {
                String hoursAsInteger = time.group(1);
                Objects.requireNonNull(hoursAsInteger);
                int hoursAsInteger2 = Integer.parseInt(hoursAsInteger);
                String minutesAsInteger = time.group(2);
                Objects.requireNonNull(minutesAsInteger);
                int minutesAsInteger2 = Integer.parseInt(minutesAsInteger);
                // The multiplications use long constants, so large values are computed in long and
                // cannot overflow int before the sum.
                timeInMilliseconds = (hoursAsInteger2 * 60L * 60L * 1000L) + (minutesAsInteger2 * 60L * 1000L);
            } catch (Exception e) {
                // A parse failure or a non-matching text leaves a zero delay, so the timer is
                // saved for the current time and the alarm fires at once.
                timeInMilliseconds = 0;
            }
        } else {
            timeInMilliseconds = 0;
        }
        long minuteAsMilliseconds = System.currentTimeMillis() + timeInMilliseconds;
        activityPlayer.sleepTimer.saveTimer(Boolean.TRUE, minuteAsMilliseconds);
        Intent alarmBootIntent = new Intent(activityPlayer.getApplicationContext(), SleepTimerReceiver.class);
        // API level 31 and above get a different flag value. The receiver intent and request code
        // 99 are the same on every tap, so setting the alarm again replaces an earlier alarm for
        // this PendingIntent rather than adding a second one.
        PendingIntent alarmIntent = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getBroadcast(activityPlayer.getApplicationContext(), 99, alarmBootIntent, 1107296256) : PendingIntent.getBroadcast(activityPlayer.getApplicationContext(), 99, alarmBootIntent, 1073741824);
        AlarmManager alarmManager = (AlarmManager) activityPlayer.getSystemService("alarm");
        alarmManager.setExact(0, minuteAsMilliseconds, alarmIntent);
        // The icon follows what sleepTimer reports after the save, not the value just written.
        if (activityPlayer.sleepTimer.isTimerOn()) {
            activityPlayer.sleepButton.setImageResource(R.drawable.ic_alarm_on);
        } else {
            activityPlayer.sleepButton.setImageResource(R.drawable.ic_alarm_off);
        }
        if (!activityPlayer.isFinishing()) {
            dialog.dismiss();
        }
    }
}
