/*
 * Handles taps on the player's sleep button by choosing one of two non-cancelable dialogs from the
 * saved timer state. When a timer is on, it shows a countdown from the stored sleepTime, where yes
 * cancels the alarm through CancelAlarmClickListener and no closes the dialog. Otherwise it builds
 * a seek bar from 1 to 120 in dialog_sleep. There, yes hands the bar to SleepTimerClickListener,
 * and SeekTextListener is registered for its changes.
 */
package app.ui2;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;
import com.weldatia.amdahnabawiyamaghribiya.R;

import app.audio.StoreUtils;
import app.widget.PlaybackSeekBar;
import app.widget.StyleConfig;

public final class SleepButtonClickListener implements View.OnClickListener {
    public final ActivityPlayer player;

    public SleepButtonClickListener(ActivityPlayer activity) {
        this.player = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityPlayer activity = this.player;
        StoreUtils.animateTap(activity.sleepButton);
        if (activity.sleepTimer.isTimerOn()) {
            // A timer is running: show the countdown with the option to cancel it
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View countdownView = activity.getLayoutInflater().inflate(R.layout.dialog_countdown, (ViewGroup) null);
            builder.setView(countdownView);
            // Because the dialog can't be cancelled, it closes only through its two buttons, and
            // each button's listener holds this dialog.
            builder.setCancelable(false);
            AlertDialog countdownDialog = builder.create();
            countdownDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            countdownDialog.show();
            TextView textView = (TextView) countdownView.findViewById(R.id.countdown);
            View yesButton = (Button) countdownView.findViewById(R.id.btn_yes);
            View noButton = (Button) countdownView.findViewById(R.id.btn_no);
            // Reads sleepTime straight from the timer's preferences and uses 0 when nothing is
            // stored.
            activity.startSleepCountdown(textView, activity.sleepTimer.prefs.getLong("sleepTime", 0L));
            yesButton.setOnClickListener(new CancelAlarmClickListener(activity, countdownDialog));
            noButton.setOnClickListener(new PlayerDialogCloseListener(activity, countdownDialog));
            return;
        }
        // No timer yet: let the user pick the minutes with a seek bar
        AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
        View sleepView = activity.getLayoutInflater().inflate(R.layout.dialog_sleep, (ViewGroup) null);
        builder2.setView(sleepView);
        builder2.setCancelable(false);
        TextView textView2 = (TextView) sleepView.findViewById(R.id.txt_minutes);
        // The label starts at "1 " plus the minutes string so that it matches the bar's starting
        // progress of 1 set below.
        textView2.setText(util.StringBuilders.newBuilder("1 ").append(activity.getString(R.string.dialogue_min)).toString());
        FrameLayout frameLayout = (FrameLayout) sleepView.findViewById(R.id.frameLayout);
        Context applicationContext = activity.getApplicationContext();
        int style = PlaybackSeekBar.seekBarStyle;
        StyleConfig styleConfig = new StyleConfig(applicationContext);
        // Together with the minutes label, the range covers one minute up to 120 minutes, which is
        // two hours.
        styleConfig.minValue = 1.0f;
        styleConfig.maxValue = 120.0f;
        styleConfig.progress = 1.0f;
        styleConfig.secondaryColor = activity.getResources().getColor(R.color.indicator_seek_time_3);
        styleConfig.primaryColor = activity.getResources().getColor(R.color.indicator_seek_time_1);
        styleConfig.accentColor = activity.getResources().getColor(R.color.indicator_seek_time_2);
        PlaybackSeekBar playbackSeekBar = new PlaybackSeekBar(styleConfig);
        AlertDialog sleepDialog = builder2.create();
        sleepDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The bar is built in code and added to the FrameLayout from the layout, which serves only
        // as its host.
        frameLayout.addView(playbackSeekBar);
        sleepDialog.show();
        ((Button) sleepView.findViewById(R.id.btn_yes)).setOnClickListener(new SleepTimerClickListener(activity, playbackSeekBar, sleepDialog));
        ((Button) sleepView.findViewById(R.id.btn_no)).setOnClickListener(new PlayerDialogOkListener(activity, sleepDialog));
        // The change listener is attached last, after show(), so the label keeps its starting text
        // until the bar first reports a change.
        playbackSeekBar.setOnSeekChangeListener(new SeekTextListener(activity, textView2));
    }
}
