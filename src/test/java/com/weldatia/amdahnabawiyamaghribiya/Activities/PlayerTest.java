/*
 * Exercises ActivityPlayer and PlayerAudioService. Activity tests open the player with rowIntent
 * and read the commands it sends the service as started-service intents. Service tests start
 * PlayerAudioService with playCommand through a ServiceController and watch its ExoPlayer state,
 * its local broadcasts, its foreground notification and the intents it starts. PlayerAudioService
 * keeps repeatEnabled, shuffle and pausedByUser in static fields shared across tests, so tests set
 * them where the outcome depends on them, and startedService skips commands queued by earlier
 * players. pass advances the main looper and real time together so background loading and decoding
 * can progress.
 */
package com.weldatia.amdahnabawiyamaghribiya.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.Player;
import com.weldatia.amdahnabawiyamaghribiya.DecoderStandIn;
import com.weldatia.amdahnabawiyamaghribiya.DeviceEnvironment;
import com.weldatia.amdahnabawiyamaghribiya.MediaSessionStandIn;
import com.weldatia.amdahnabawiyamaghribiya.PlayerServices.PlayerAudioService;
import com.weldatia.amdahnabawiyamaghribiya.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The player screen and the playback service. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * These are the extras a playlist row sends for its first audio, position 0 of bayan1.
     */
    private static Intent rowIntent() {
        return new Intent(app(), ActivityPlayer.class)
                .putExtra("EXTRA_JSON_NAME", "bayan1")
                .putExtra("EXTRA_PLAYER_NAME", "Praises")
                .putExtra("EXTRA_AUDIO_TITLE", "First track")
                .putExtra("EXTRA_AUDIO", "file:///android_asset/bayan1/0.mp3")
                .putExtra("EXTRA_PLAYER_THUMB", "file:///android_asset/bayan1.png")
                .putExtra("EXTRA_POSITION", 0);
    }

    /** The service command that plays the playlist's first audio. */
    private static Intent playCommand() {
        // Other tests copy this intent and change only its action, or its name and audio.
        return new Intent(app(), PlayerAudioService.class).setAction("ACTION_PLAY")
                .putExtra("STREAM_NAME", "First track").putExtra("STREAM_AUDIO", "file:///android_asset/bayan1/0.mp3")
                .putExtra("STREAM_PLAYLIST_TITLE", "Praises");
    }

    /** The service's broadcasts of these actions, as they come. */
    private static List<Intent> broadcasts(String... actions) {
        // The receiver adds each intent on the main looper as LocalBroadcastManager delivers it,
        // so the list grows only while the test idles the looper.
        final List<Intent> received = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, filter);
        return received;
    }

    /**
     * Runs millis / 10 rounds of 10 ms on both the fake clock and the real one. For example,
     * pass(1500) is 150 rounds, and anything under 10 runs none.
     */
    private static void pass(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /**
     * Sets this app's WRITE_SETTINGS app-op; the tests use MODE_ALLOWED and MODE_IGNORED to grant
     * or withhold permission to change system settings.
     */
    private static void writeSettings(int mode) {
        shadowOf((android.app.AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app().getPackageName(), mode);
    }

    @Test
    public void openingFromARowShowsTheAudioAndStartsPlayingIt() throws Exception {
        ActivityPlayer player = Robolectric.buildActivity(ActivityPlayer.class, rowIntent()).setup().get();
        assertEquals("First track", ((TextView) player.findViewById(R.id.audioTitle)).getText().toString());
        assertEquals("Praises", ((TextView) player.findViewById(R.id.playerName)).getText().toString());
        // Idling runs what the activity posted, after which the next started service is the
        // ACTION_PLAY command for the row's audio.
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app()).getNextStartedService();
        assertEquals("ACTION_PLAY", start.getAction());
        assertEquals("file:///android_asset/bayan1/0.mp3", start.getStringExtra("STREAM_AUDIO"));

        // repeatEnabled is static and another test may have left it on, so the check is relative
        // to its current value, and the second click puts it back.
        boolean repeat = PlayerAudioService.repeatEnabled;
        player.repeatButton.performClick();
        assertEquals(!repeat, PlayerAudioService.repeatEnabled);
        // The icon shows the new state, so turning repeat on shows ic_repeat_on.
        assertEquals(repeat ? R.drawable.ic_repeat_off : R.drawable.ic_repeat_on, shadowOf(player.repeatButton.getDrawable()).getCreatedFromResId());
        player.repeatButton.performClick();
    }

    /** The next service command with this action; the players of earlier tests send theirs too. */
    private static Intent startedService(String action) {
        // Drains the queue as it searches, so commands before the match are discarded; it returns
        // null when nothing matches.
        for (Intent started; (started = shadowOf(app()).getNextStartedService()) != null; ) {
            if (action.equals(started.getAction())) {
                return started;
            }
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.Config(shadows = {MediaSessionStandIn.Session.class, MediaSessionStandIn.Controls.class})
    public void previousAndNextGoThroughTheServiceAndItsSessionAndWrapAroundThePlaylist() throws Exception {
        ActivityPlayer player = Robolectric.buildActivity(ActivityPlayer.class, rowIntent()).setup().get();
        // Waits up to 100 rounds of 30 ms for the three playlist items to load.
        for (int i = 0; i < 100 && player.savedItems.size() < 3; i++) {
            pass(30);
        }
        assertEquals(3, player.savedItems.size());
        // This service instance is handed the commands the activity queued, since Robolectric
        // records started services without running them.
        ServiceController<PlayerAudioService> service = Robolectric.buildService(PlayerAudioService.class).create();
        player.previousLayout.performClick();
        // Previous from position 0 wraps to the last item, 2 in a three-item list, so the third
        // title shows and a play command for bayan1/2.mp3 follows.
        service.withIntent(startedService("ACTION_PREVIOUS")).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, player.position);
        assertEquals("المقطع الثالث", player.audioTitleView.getText().toString());
        assertEquals("file:///android_asset/bayan1/2.mp3", startedService("ACTION_PLAY").getStringExtra("STREAM_AUDIO"));
        // With shuffle off, next from 2 wraps to 0 and shows the first title.
        PlayerAudioService.shuffle = false;
        player.nextLayout.performClick();
        service.withIntent(startedService("ACTION_NEXT")).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, player.position);
        assertEquals("المقطع الأول", player.audioTitleView.getText().toString());
    }

    @Test
    public void serviceBuildsThePlayerPlaysTheAssetAndBroadcastsItsLength() throws Exception {
        DecoderStandIn.register();
        // Registered before the service starts, so no broadcast is missed.
        List<Intent> progress = broadcasts("ACTION_AUDIO_LENGTH", "ACTION_STOP");
        Intent play = playCommand();
        ServiceController<PlayerAudioService> controller = Robolectric.buildService(PlayerAudioService.class, play).create().startCommand(0, 1);
        PlayerAudioService service = controller.get();
        // 1.5 s of fake and real time lets the player prepare the asset and start playing.
        pass(1500);
        assertEquals(Player.STATE_READY, service.player.getPlaybackState());
        assertTrue(service.player.isPlaying());
        assertTrue(progress.size() > 0);
        // The latest length broadcast carries total as the string 2.
        assertEquals("2", progress.get(progress.size() - 1).getStringExtra("total"));

        // Focus loss and regain reach the player as ACTION_PAUSE and ACTION_PLAY intents the
        // service starts on itself, not as direct calls.
        service.onAudioFocusChange(android.media.AudioManager.AUDIOFOCUS_LOSS);
        assertEquals("ACTION_PAUSE", shadowOf(app()).getNextStartedService().getAction());
        service.onAudioFocusChange(android.media.AudioManager.AUDIOFOCUS_GAIN);
        assertEquals("ACTION_PLAY", shadowOf(app()).getNextStartedService().getAction());

        // A pause command records in the static pausedByUser that the user paused, and turns
        // play-when-ready off.
        controller.withIntent(new Intent(play).setAction("ACTION_PAUSE")).startCommand(0, 2);
        assertTrue(PlayerAudioService.pausedByUser);
        assertTrue(!service.player.getPlayWhenReady());

        // Seeking travels as a local broadcast, and payload 1 must bring the position to 1000 ms
        // or more.
        Intent seek = new Intent("ACTION_SEEK_TO").putExtra("ACTION_PAYLOAD", "1");
        LocalBroadcastManager.getInstance(app()).sendBroadcast(seek);
        pass(100);
        assertTrue(service.player.getCurrentPosition() >= 1000);

        // Stop ends with ACTION_STOP as the last local broadcast received.
        controller.withIntent(new Intent(play).setAction("ACTION_STOP")).startCommand(0, 3);
        assertEquals("ACTION_STOP", progress.get(progress.size() - 1).getAction());
    }

    @Test
    public void anEndedAudioStartsOverWhenRepeatedAndAsksForTheNextOtherwise() throws Exception {
        DecoderStandIn.register();
        List<Intent> next = broadcasts("ACTION_NEXT");
        Intent play = playCommand();
        // With repeat on, 3 s pass with no ACTION_NEXT while playback goes on, as the ended audio
        // starts over.
        PlayerAudioService.repeatEnabled = true;
        ServiceController<PlayerAudioService> controller = Robolectric.buildService(PlayerAudioService.class, play).create().startCommand(0, 1);
        PlayerAudioService service = controller.get();
        pass(3000);
        assertTrue(next.isEmpty());
        assertTrue(service.player.isPlaying());
        PlayerAudioService.repeatEnabled = false;
        // Once repeat is off, the loop waits up to 100 rounds of 50 ms for the end. The extra 200
        // ms then shows that exactly one ACTION_NEXT is sent, not one per ended state.
        for (int i = 0; i < 100 && next.isEmpty(); i++) {
            pass(50);
        }
        pass(200);
        assertEquals(1, next.size());
        controller.destroy();
    }

    @Test
    public void notificationActionsSendTheirCommandsToTheService() throws Exception {
        DecoderStandIn.register();
        Intent play = playCommand();
        ServiceController<PlayerAudioService> controller = Robolectric.buildService(PlayerAudioService.class, play).create().startCommand(0, 1);
        // The foreground notification carries the title and four actions, each a PendingIntent
        // whose saved intent targets the service.
        android.app.Notification shown = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals("First track", shown.extras.getString(android.app.Notification.EXTRA_TITLE));
        List<String> commands = new ArrayList<>();
        for (android.app.Notification.Action action : shown.actions) {
            Intent command = shadowOf(action.actionIntent).getSavedIntent();
            assertEquals(PlayerAudioService.class.getName(), command.getComponent().getClassName());
            commands.add(command.getAction());
        }
        assertEquals(java.util.Arrays.asList("ACTION_PREVIOUS", "ACTION_PAUSE", "ACTION_NEXT", "ACTION_NOTIFY_STOP"), commands);

        // Playing another audio points the notification's tap at it.
        controller.withIntent(playCommand().putExtra("STREAM_NAME", "Second track").putExtra("STREAM_AUDIO", "file:///android_asset/bayan1/1.mp3")).startCommand(0, 2);
        shown = shadowOf(controller.get()).getLastForegroundNotification();
        // The content intent's saved extras now name the second audio, so a tap opens it.
        assertEquals("Second track", shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("EXTRA_AUDIO_TITLE"));

        // Action 3 is ACTION_NOTIFY_STOP, and the service answers it by starting ACTION_STOP with
        // the current audio's name.
        controller.withIntent(shadowOf(shown.actions[3].actionIntent).getSavedIntent()).startCommand(0, 3);
        Intent stop = shadowOf(app()).getNextStartedService();
        assertEquals("ACTION_STOP", stop.getAction());
        assertEquals("Second track", stop.getStringExtra("STREAM_NAME"));
        controller.destroy();
    }

    @Test
    public void sleepTimerSetsAnExactAlarmThatItsCountdownCancelsAndTheReceiverStopsPlayback() throws Exception {
        ActivityPlayer player = Robolectric.buildActivity(ActivityPlayer.class, rowIntent()).setup().get();
        // Confirming the sleep dialog turns the timer on and schedules an alarm, and confirming
        // again turns both off.
        player.sleepButton.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(player.sleepTimer.isTimerOn());
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        assertTrue(shadowOf(alarms).getNextScheduledAlarm() != null);

        player.sleepButton.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(!player.sleepTimer.isTimerOn());
        assertTrue(shadowOf(alarms).getNextScheduledAlarm() == null);
        player.sleepButton.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        // The receiver is called directly, as the alarm would call it. It turns the timer off, and
        // the last started service is ACTION_STOP.
        new app.playback.control.SleepTimerReceiver().onReceive(app(), new Intent());
        assertTrue(!player.sleepTimer.isTimerOn());
        Intent last = null;
        // Drains every started service so only the last one is kept.
        for (Intent started; (started = shadowOf(app()).getNextStartedService()) != null; ) {
            last = started;
        }
        assertEquals("ACTION_STOP", last.getAction());
    }

    @Test
    @org.robolectric.annotation.Config(shadows = DeviceEnvironment.class)
    public void bookmarkDownloadAndShareTheAudio() throws Exception {
        ActivityPlayer player = Robolectric.buildActivity(ActivityPlayer.class, rowIntent()).setup().get();
        // Bookmark saves one favourite, and download writes the file where getDownloadFile points
        // and stores one download row.
        player.bookmarkButton.performClick();
        assertEquals(1, new app.audio.AudioFavouriteDatabase(app()).loadAll().size());

        player.downloadButton.performClick();
        assertTrue(ActivityDownloads.getDownloadFile("First track").exists());
        assertEquals(1, new app.audio.AudioDownloadDatabase(app()).loadAll().size());

        writeSettings(android.app.AppOpsManager.MODE_ALLOWED);
        // With the permission allowed, options shows its dialog, and its downloaded entry opens a
        // chooser wrapping ACTION_SEND.
        player.optionButton.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.downloaded).performClick();
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The receiving app reads the audio through a content URI that it is granted.
        android.net.Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // read returning something other than -1 shows at least one byte is readable through the
        // URI.
        assertTrue(app().getContentResolver().openInputStream(stream).read() != -1);
    }

    @Test
    @org.robolectric.annotation.Config(shadows = DeviceEnvironment.class)
    public void optionsAskForTheSettingsPermissionThenSetTheAudioAsRingtone() throws Exception {
        ActivityPlayer player = Robolectric.buildActivity(ActivityPlayer.class, rowIntent()).setup().get();
        // Without the permission, options opens the system screen for managing write settings for
        // this package instead of its dialog.
        writeSettings(android.app.AppOpsManager.MODE_IGNORED);
        player.optionButton.performClick();
        Intent ask = shadowOf(app()).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", ask.getAction());
        assertEquals("package:" + app().getPackageName(), ask.getDataString());

        writeSettings(android.app.AppOpsManager.MODE_ALLOWED);
        player.optionButton.performClick();
        android.app.Dialog options = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The call entry closes the dialog, toasts the title followed by is set, and leaves a
        // default ringtone set.
        options.findViewById(R.id.call).performClick();
        assertTrue(!options.isShowing());
        assertEquals("First track is set", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(android.media.RingtoneManager.getActualDefaultRingtoneUri(app(), android.media.RingtoneManager.TYPE_RINGTONE) != null);
    }
}
