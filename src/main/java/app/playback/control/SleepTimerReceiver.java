/*
 * Handles the sleep-timer broadcast. If the settings mark a timer as on, it clears that flag and
 * the stored sleep time. Either way it then sends ACTION_STOP to the playback service.
 */
package app.playback.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.weldatia.amdahnabawiyamaghribiya.PlayerServices.PlayerAudioService;

public final class SleepTimerReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SettingsPref", 0);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        if (((Boolean) sharedPreferences.getBoolean("isTimerOn", false)).booleanValue()) {
            editor.putBoolean("isTimerOn", Boolean.FALSE);
            editor.putLong("sleepTime", 0L);
            // apply commits asynchronously, so the stop request does not wait for the write.
            editor.apply();
        }
        Intent intent2 = new Intent(context, PlayerAudioService.class);
        intent2.setAction("ACTION_STOP");
        context.startService(intent2);
    }
}
