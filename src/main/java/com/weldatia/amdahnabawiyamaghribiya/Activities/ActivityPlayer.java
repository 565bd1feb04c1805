/*
 * The player screen, driven by the launching intent and by broadcasts from PlayerAudioService.
 * onCreate reads the current audio (player name, title, audio address, thumb, index) into fields,
 * fills savedItems from the favourites or downloads database (or hands an asset playlist to a
 * loader with a PlayerListCallback), shows the audio and registers serviceReceiver. Those five
 * fields are the shared state: moveTo rewrites them from a playlist entry, then showAudio,
 * sendServiceAction, downloadAudio and shareAudio all read them. The receiver registered in
 * onCreate and the countdown are released in onDestroy.
 */
package com.weldatia.amdahnabawiyamaghribiya.Activities;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.weldatia.amdahnabawiyamaghribiya.PlayerServices.PlayerAudioService;
import com.weldatia.amdahnabawiyamaghribiya.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import app.ads3.AdManager;
import app.audio.AssetPlaylistLoader;
import app.audio.AudioDownloadDatabase;
import app.audio.AudioFavouriteDatabase;
import app.audio.SettingsPrefs;
import app.keys.ServiceInfo;
import app.keys.ServiceKey;
import app.ui2.BookmarkToggleListener;
import app.ui2.CloseListener;
import app.ui2.ControlClickListener;
import app.ui2.DownloadClickListener;
import app.ui2.DownloadsOrPlayerClickListener;
import app.ui2.LocalizedActivity;
import app.ui2.NextClickListener;
import app.ui2.PlayActionRunnable;
import app.ui2.PlayerListCallback;
import app.ui2.PlayerStateUpdater;
import app.ui2.PreviousClickListener;
import app.ui2.RepeatToggleListener;
import app.ui2.SeekBarListener;
import app.ui2.SettingsOptionClickListener;
import app.ui2.ShuffleToggleListener;
import app.ui2.SleepButtonClickListener;

/**
 * The player screen. It shows the audio the list handed over, keeps the playlist it came from in
 * savedItems, sends every control to PlayerAudioService and follows the service's broadcasts.
 * EXTRA_JSON_NAME names the playlist's asset file, or is 1 for the favourites and 2 for the
 * downloads.
 */
public class ActivityPlayer extends LocalizedActivity {

    public static final int defaultMode = 0;

    public AdManager adHelper;
    public LocalBroadcastManager broadcastManager;
    public SettingsPrefs sleepTimer;
    public AudioFavouriteDatabase bookmarkStore;
    /**
     * Entries are read by moveTo as ServiceKey or, failing that, cast to ServiceInfo. It starts
     * empty, and moveTo does nothing while it is; in the asset case onCreate does not fill it
     * itself but sets a PlayerListCallback as the loader's listener.
     */
    public ArrayList savedItems = new ArrayList<>();

    public String playerName;
    public String audioTitle;
    public String audioUrl;
    public String thumbUrl;
    /**
     * Index of the current audio in savedItems; moveTo keeps it within 0 to size minus 1.
     */
    public int position;
    /**
     * True only when EXTRA_JSON_NAME is the Integer 2; a String or a missing extra leaves it
     * false.
     */
    public boolean fromDownloads;

    public TextView audioTitleView;
    public TextView playerNameView;
    public TextView positionView;
    public TextView durationView;
    public ImageView thumbView;
    public ImageView playIcon;
    public ImageView bookmarkButton;
    public ImageView downloadButton;
    public ImageView sleepButton;
    public ImageView repeatButton;
    public ImageView randomButton;
    public View optionButton;
    public View playLayout;
    public View previousLayout;
    public View nextLayout;
    public SeekBar seekBar;
    /**
     * At most one timer runs: startSleepCountdown cancels the old one before replacing it, and
     * onDestroy cancels the last.
     */
    public CountDownTimer countdown;

    /** Follows the service: progress, play state, track changes and errors. */
    public final BroadcastReceiver serviceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("ACTION_AUDIO_LENGTH".equals(action)) {
                // The total arrives in "total" and the current position in ACTION_PAYLOAD, both as
                // strings that showProgress parses.
                showProgress(intent.getStringExtra("total"), intent.getStringExtra("ACTION_PAYLOAD"));
            } else if ("ACTION_NEXT".equals(action)) {
                // Shuffle picks a random index, otherwise the next one; Math.max keeps nextInt
                // from getting 0, which would throw on an empty list, and moveTo then returns at
                // once. With 5 entries, shuffle gives 0 to 4, and position 4 plus 1 wraps to 0 in
                // moveTo.
                moveTo(PlayerAudioService.shuffle ? new Random().nextInt(Math.max(savedItems.size(), 1)) : position + 1);
            } else if ("ACTION_PREVIOUS".equals(action)) {
                // From position 0 with 5 entries this asks for -1, which moveTo wraps to 4.
                moveTo(position - 1);
            } else if ("ACTION_LOADED".equals(action)) {
                new PlayerStateUpdater(ActivityPlayer.this).run();
            } else if ("ACTION_ERROR".equals(action)) {
                Toast.makeText(getApplicationContext(), "This audio can't be played", Toast.LENGTH_SHORT).show();
            }
            // Runs for every action, including ACTION_PLAY, ACTION_PAUSE and ACTION_BUFFERING,
            // which have no branch of their own: the play icon shows when the user paused or
            // playback stopped, the pause icon otherwise.
            playIcon.setImageResource(PlayerAudioService.pausedByUser || "ACTION_STOP".equals(action) ? R.mipmap.ic_play : R.mipmap.ic_pause);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        adHelper = new AdManager(this);
        adHelper.loadInterstitial();
        broadcastManager = LocalBroadcastManager.getInstance(this);
        sleepTimer = new SettingsPrefs(getApplicationContext());
        bookmarkStore = new AudioFavouriteDatabase(getApplicationContext());

        audioTitleView = findViewById(R.id.audioTitle);
        playerNameView = findViewById(R.id.playerName);
        positionView = findViewById(R.id.position);
        durationView = findViewById(R.id.duration);
        thumbView = findViewById(R.id.thumb);
        playIcon = findViewById(R.id.playIcon);
        bookmarkButton = findViewById(R.id.bookmark);
        downloadButton = findViewById(R.id.download);
        sleepButton = findViewById(R.id.sleep);
        repeatButton = findViewById(R.id.repeat);
        randomButton = findViewById(R.id.shuffle);
        optionButton = findViewById(R.id.option);
        playLayout = findViewById(R.id.play);
        previousLayout = findViewById(R.id.previous);
        nextLayout = findViewById(R.id.next);
        seekBar = findViewById(R.id.seekBar);

        Intent intent = getIntent();
        playerName = intent.getStringExtra("EXTRA_PLAYER_NAME");
        audioTitle = intent.getStringExtra("EXTRA_AUDIO_TITLE");
        audioUrl = intent.getStringExtra("EXTRA_AUDIO");
        thumbUrl = intent.getStringExtra("EXTRA_PLAYER_THUMB");
        position = intent.getIntExtra("EXTRA_POSITION", 0);
        // Read as a plain Object because the extra may be a String (an asset file name) or an
        // Integer (1 or 2); getExtras is null when the intent has no extras.
        Object source = intent.getExtras() != null ? intent.getExtras().get("EXTRA_JSON_NAME") : null;
        fromDownloads = Integer.valueOf(2).equals(source);
        if (source instanceof String) {
            new AssetPlaylistLoader(getApplicationContext(), (String) source).listener = new PlayerListCallback(this);
        } else if (Integer.valueOf(1).equals(source)) {
            savedItems = bookmarkStore.loadAll();
        } else if (fromDownloads) {
            savedItems = new AudioDownloadDatabase(getApplicationContext()).loadAll();
        }

        // Shows the audio from the intent before any playlist entry is chosen.
        showAudio();
        // The three toggles take their icons from state held by the service and the settings, so
        // they match it when the screen reopens.
        repeatButton.setImageResource(PlayerAudioService.repeatEnabled ? R.drawable.ic_repeat_on : R.drawable.ic_repeat_off);
        randomButton.setImageResource(PlayerAudioService.shuffle ? R.drawable.ic_shuffle_on : R.drawable.ic_shuffle);
        sleepButton.setImageResource(sleepTimer.isTimerOn() ? R.drawable.ic_alarm_on : R.drawable.ic_alarm_off);

        findViewById(R.id.back).setOnClickListener(new CloseListener(this));
        playLayout.setOnClickListener(new ControlClickListener(0, this));
        previousLayout.setOnClickListener(new PreviousClickListener(this));
        nextLayout.setOnClickListener(new NextClickListener(this));
        repeatButton.setOnClickListener(new RepeatToggleListener(this));
        randomButton.setOnClickListener(new ShuffleToggleListener(this));
        sleepButton.setOnClickListener(new SleepButtonClickListener(this));
        optionButton.setOnClickListener(new SettingsOptionClickListener(this));
        downloadButton.setOnClickListener(new DownloadClickListener(this));
        // A downloaded file is not bookmarked: its button only says so.
        bookmarkButton.setOnClickListener(fromDownloads ? new DownloadsOrPlayerClickListener(this, 1) : new BookmarkToggleListener(this));
        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        // Only the listed actions reach serviceReceiver; LocalBroadcastManager delivers broadcasts
        // sent within this process.
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{"ACTION_AUDIO_LENGTH", "ACTION_PLAY", "ACTION_PAUSE", "ACTION_STOP",
                "ACTION_NEXT", "ACTION_PREVIOUS", "ACTION_LOADED", "ACTION_BUFFERING", "ACTION_ERROR"}) {
            filter.addAction(action);
        }
        broadcastManager.registerReceiver(serviceReceiver, filter);

        // Posting defers PlayActionRunnable to a later turn of this thread's message queue, after
        // onCreate has returned.
        new Handler().post(new PlayActionRunnable(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failed banner load is swallowed so it cannot stop the screen from resuming.
        try {
            adHelper.loadBanner();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would keep updating
        // views of a destroyed activity.
        broadcastManager.unregisterReceiver(serviceReceiver);
        // Stops a running sleep countdown from ticking into the destroyed dialog's text view.
        if (countdown != null) {
            countdown.cancel();
        }
        try {
            adHelper.destroyBanner();
        } catch (Exception ignored) {
        }
    }

    /** Shows the current audio's titles, thumb and icons. */
    public final void showAudio() {
        audioTitleView.setText(audioTitle);
        playerNameView.setText(playerName);
        String assetPrefix = "file:///android_asset/";
        // Only thumbs under the asset prefix are loaded here; a missing asset or failed read falls
        // back to the default thumb, and try-with-resources closes the stream either way.
        if (thumbUrl != null && thumbUrl.startsWith(assetPrefix)) {
            try (InputStream in = getAssets().open(thumbUrl.substring(assetPrefix.length()))) {
                thumbView.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                thumbView.setImageResource(R.drawable.thumb);
            }
        }
        // isBookmarked scans the whole favourites database on every call.
        bookmarkButton.setImageResource(isBookmarked() ? R.drawable.ic_bookmarked : R.drawable.ic_bookmark);
        updateDownloadIcon();
    }

    /** Plays the playlist entry at index, wrapping at both ends. */
    public final void moveTo(int index) {
        int count = savedItems.size();
        if (count == 0) {
            return;
        }
        // Java's % keeps the sign of the dividend, so count is added before a second %. With 5
        // entries: index -1 gives -1, then 4, then 4; index 5 gives 0.
        position = ((index % count) + count) % count;
        Object item = savedItems.get(position);
        // Favourites entries are ServiceKey objects, as isBookmarked reads them; every other entry
        // is cast to ServiceInfo.
        if (item instanceof ServiceKey) {
            ServiceKey key = (ServiceKey) item;
            playerName = key.firstPart;
            audioTitle = key.secondPart;
            audioUrl = key.thirdPart;
            thumbUrl = key.fourthPart;
        } else {
            ServiceInfo info = (ServiceInfo) item;
            playerName = info.firstPart;
            audioTitle = info.secondPart;
            audioUrl = info.thirdPart;
            thumbUrl = info.fourthPart;
        }
        // The display is refreshed before the service is told to play the new fields.
        showAudio();
        sendServiceAction("ACTION_PLAY");
    }

    /** Shows the service's progress: both values are whole seconds, a total of -100 means stopped. */
    public final void showProgress(String total, String current) {
        // A null or non-numeric value throws NumberFormatException, which leaves the display
        // unchanged.
        try {
            int totalSeconds = Integer.parseInt(total);
            int currentSeconds = Integer.parseInt(current);
            // Any negative total, such as -100, resets the bar and the elapsed time but leaves the
            // duration text and the bar's maximum as they were.
            if (totalSeconds < 0) {
                seekBar.setProgress(0);
                positionView.setText(formatTime(0));
                return;
            }
            // The maximum is set first so the new progress is not clamped to the old maximum. A
            // total of 245 and current 61 show "04:05" and "01:01".
            seekBar.setMax(totalSeconds);
            seekBar.setProgress(currentSeconds);
            durationView.setText(formatTime(totalSeconds));
            positionView.setText(formatTime(currentSeconds));
        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * Minutes are not capped: 3725 seconds gives "62:05".
     */
    public static String formatTime(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Starts the playback service with an action for the current audio. */
    public final void sendServiceAction(String action) {
        // Only title, audio address and player name go to the service; the thumb does not.
        PlayerAudioService.sendAction(this, action, audioTitle, audioUrl, playerName);
    }

    /** True when the favourites hold this audio's four fields. */
    public final boolean isBookmarked() {
        // The checksum covers all four fields, so an entry that differs in any one, even the
        // thumb, does not count as this audio.
        String key = strings.AudioKeys.computeChecksum(playerName, audioTitle, audioUrl, thumbUrl);
        for (ServiceKey saved : bookmarkStore.loadAll()) {
            if (saved.checksum.equals(key)) {
                return true;
            }
        }
        return false;
    }

    public final void updateDownloadIcon() {
        // Checks the same file that downloadAudio targets, derived from the title alone.
        downloadButton.setImageResource(ActivityDownloads.getDownloadFile(audioTitle).exists()
                ? R.drawable.ic_downloaded : R.drawable.ic_download);
    }

    /**
     * Below API 29 writing to the public Downloads folder needs the storage permission: it is asked
     * for with requestCode when missing, and false is returned.
     */
    public final boolean checkStoragePermissions(int requestCode) {
        // Below API 23 permissions are granted at install and cannot be asked for at run time.
        // When asked, the user's answer comes back to onRequestPermissionsResult under
        // requestCode.
        if (Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT >= 29
                || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        return false;
    }

    /**
     * Downloads the audio to the public Downloads folder as "<title>.mp3" and records it in the
     * downloads database, with the local file as its audio. A file shipped in the assets is copied
     * there; any other address goes to the DownloadManager.
     */
    public final void downloadAudio(String url) {
        // Both branches end up at this file, named after the title, which the database record and
        // the download icon also use.
        File target = ActivityDownloads.getDownloadFile(audioTitle);
        String assetPrefix = "file:///android_asset/";
        try {
            if (url.startsWith(assetPrefix)) {
                // Only the asset copy needs the folder made here; the copy closes both streams.
                target.getParentFile().mkdirs();
                copy(getAssets().open(url.substring(assetPrefix.length())), target);
            } else {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                        .setTitle(audioTitle)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, audioTitle + ".mp3");
                ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            }
            // The record is written as soon as the copy ends or the request is queued, not when a
            // queued download finishes, and points at the local file as a file URI.
            new AudioDownloadDatabase(getApplicationContext()).saveAudio(playerName, audioTitle, Uri.fromFile(target).toString(), thumbUrl);
            Toast.makeText(getApplicationContext(), "Downloading " + audioTitle, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Download failed", Toast.LENGTH_SHORT).show();
        }
        // A queued download still shows the download icon until its file exists at the next check.
        updateDownloadIcon();
    }

    /**
     * Mode 0 sets the audio as the ringtone, 1 as the alarm sound, 2 as the notification sound;
     * mode 3 shares it with another app.
     */
    public final void shareAudio(int mode) {
        try {
            // The copy sits in this app's own external music folder; getExternalFilesDir may
            // return null when that storage is unavailable, and the resulting exception ends in
            // the catch below.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_MUSIC), audioTitle + ".mp3");
            file.getParentFile().mkdirs();
            copy(openAudio(), file);
            if (mode == 3) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("audio/mpeg");
                // The authority must match the FileProvider declared for this package; the read
                // grant lets the receiving app open the content URI.
                send.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file));
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                send.putExtra(Intent.EXTRA_TEXT, audioTitle);
                startActivity(Intent.createChooser(send, getString(R.string.share_text)));
                return;
            }
            // Any mode other than 0, 1 or 3 is treated as a notification sound.
            int type = mode == 0 ? RingtoneManager.TYPE_RINGTONE : mode == 1 ? RingtoneManager.TYPE_ALARM : RingtoneManager.TYPE_NOTIFICATION;
            ContentValues values = new ContentValues();
            // From API 29 the media store keeps the file itself and refuses a path.
            if (Build.VERSION.SDK_INT < 29) {
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            }
            values.put(MediaStore.MediaColumns.TITLE, audioTitle);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
            values.put(MediaStore.Audio.Media.IS_RINGTONE, mode == 0);
            values.put(MediaStore.Audio.Media.IS_ALARM, mode == 1);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, mode == 2);
            Uri uri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            // From API 29 the entry has no path, so the file's bytes are copied into it through
            // the resolver.
            if (uri != null && Build.VERSION.SDK_INT >= 29) {
                copy(new FileInputStream(file), getContentResolver().openOutputStream(uri));
            }
            // When the media store insert returns null, the default is pointed at the file itself.
            RingtoneManager.setActualDefaultRingtoneUri(this, type, uri != null ? uri : Uri.fromFile(file));
            Toast.makeText(getApplicationContext(), audioTitle + " is set", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "The sound could not be set", Toast.LENGTH_SHORT).show();
        }
    }

    private InputStream openAudio() throws Exception {
        String assetPrefix = "file:///android_asset/";
        if (audioUrl.startsWith(assetPrefix)) {
            return getAssets().open(audioUrl.substring(assetPrefix.length()));
        }
        // Any address the content resolver opens, such as the file URIs that downloadAudio
        // records, is read here.
        return getContentResolver().openInputStream(Uri.parse(audioUrl));
    }

    private static void copy(InputStream in, File target) throws Exception {
        OutputStream out;
        // If the output file cannot be opened the input is closed before the error is rethrown;
        // otherwise the stream copy closes both.
        try {
            out = new FileOutputStream(target);
        } catch (Exception e) {
            in.close();
            throw e;
        }
        copy(in, out);
    }

    private static void copy(InputStream in, OutputStream target) throws Exception {
        try (InputStream input = in; OutputStream out = target) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** Counts down to the stored sleep time in the countdown dialog's text. */
    public final void startSleepCountdown(final TextView textView, long sleepTime) {
        if (countdown != null) {
            countdown.cancel();
        }
        // The remaining time is clamped at zero, so a sleep time already past finishes at once.
        // Ticks come about every second; 3725 seconds left shows "01:02:05".
        countdown = new CountDownTimer(Math.max(sleepTime - System.currentTimeMillis(), 0L), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000L;
                textView.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                // At the end the text falls back to the two-part form, "00:00".
                textView.setText(formatTime(0));
            }
        };
        countdown.start();
    }
}
