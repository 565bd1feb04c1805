/*
 * Runs the app's background audio playback as a started Android service built on ExoPlayer.
 * Commands arrive as intents, sent through sendAction or from the notification's buttons.
 * onStartCommand adopts the stream metadata, creates the player on the first granted play, and
 * handles play, pause and stop. It then forwards the same action to the media session's transport
 * controls and rebuilds the foreground notification. Playback state lives in public static flags;
 * onPlayerReady starts a 500 ms loop that broadcasts position and duration locally, and a local
 * receiver applies seek requests. Losing audio focus pauses through a self-sent intent, and
 * regaining it resumes only if playback was running.
 */
package com.weldatia.amdahnabawiyamaghribiya.PlayerServices;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import app.playback.control.MediaSessionCallback;
import app.playback.control.PlayerEventListener;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;
import com.weldatia.amdahnabawiyamaghribiya.R;

import java.util.List;

public class PlayerAudioService
        extends Service
        implements AudioManager.OnAudioFocusChangeListener {
    /**
     * audioUrl is compared against each incoming URL in onStartCommand, and any difference makes
     * the command load a fresh media source instead of resuming.
     */
    public static String streamName = "";
    public static String audioUrl = "";

    public static String playlistTitle = "";

    /**
     * Set to true by ACTION_PAUSE and ACTION_STOP and to false by ACTION_PLAY. Pauses caused by
     * focus loss also go through ACTION_PAUSE, so they set it too.
     */
    public static boolean pausedByUser;
    public static boolean isForeground;
    /**
     * Set when onPlayerReady starts the progress loop and cleared on ACTION_STOP. A resume of the
     * same stream restarts the loop only while this is true.
     */
    public static boolean trackProgress;
    public static boolean isPrepared;
    /**
     * Guards onPlayerReady so the loop starts once, and keeps the loop reposting while true. It is
     * cleared only by ACTION_STOP, so after a stop the next ready event starts a new loop.
     */
    public static boolean progressActive;
    public static boolean repeatEnabled;
    public static boolean shuffle;
    public static boolean isLocalFile;

    /**
     * Captured on focus loss from the player's playWhenReady. A user who had already paused
     * records false, so regaining focus does not start playback they stopped.
     */
    public boolean resumeOnFocus;

    public WifiManager.WifiLock wifiLock;
    public AudioManager audioManager;

    public Handler progressHandler;
    public MediaSession mediaSession;
    public MediaController mediaController;

    public LocalBroadcastManager broadcastManager;

    /**
     * Built lazily on the first ACTION_PLAY that is granted audio focus, and released on
     * ACTION_STOP and in onDestroy.
     */
    public ExoPlayer player;

    /**
     * ACTION_PAYLOAD carries the target position in whole seconds as a decimal string. For
     * example, "90" seeks to 90000 ms within the current item. An empty payload is ignored. A
     * missing or non-numeric payload throws, and the outer catch only prints the stack trace.
     */
    public BroadcastReceiver seekReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                if (!intent.getStringExtra("ACTION_PAYLOAD").equals("")) {
                    if (player != null) {
                        long pos = Long.parseLong(intent.getStringExtra("ACTION_PAYLOAD"));
                        try {
                            player.seekTo(player.getCurrentMediaItemIndex(), pos * 1000L);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Builds an explicit intent to this service. onStartCommand adopts the three extras only when
     * all of them are non-null, so callers must pass every one of them to change the stream.
     */
    public static void sendAction(Context context, String action, String streamName, String audioUrl, String playerName) {
        Intent intent = new Intent(context, PlayerAudioService.class);
        intent.setAction(action);
        intent.putExtra("STREAM_NAME", streamName);
        intent.putExtra("STREAM_AUDIO", audioUrl);
        intent.putExtra("STREAM_PLAYLIST_TITLE", playerName);
        context.startService(intent);
    }

    /**
     * The argument names the button to show: "play" (any case) adds a Play action for the paused
     * state, and anything else adds Pause. Exactly four actions are added, in this order:
     * previous, play/pause, next, stop.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    public final void showNotification(String action) {
        Intent intent = new Intent(getApplicationContext(), ActivityPlayer.class);

        // Pass the current stream to the player screen
        intent.putExtra("EXTRA_AUDIO_TITLE", streamName);
        intent.putExtra("EXTRA_AUDIO", audioUrl);
        intent.putExtra("EXTRA_PLAYER_NAME", playlistTitle);

        PendingIntent pendingIntent;
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one pending intent
        // and refresh its extras, so tapping the notification always opens the player on the
        // latest stream.
        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        String channelID = "AudioChannel";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelID);

        NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(getApplicationContext());

        // Notification channels exist only from Android O onward. Creating an existing channel
        // again does not duplicate it, so calling this on every refresh is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(getString(R.string.app_name));
            notificationChannel.setShowBadge(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationHelper.createNotificationChannel(notificationChannel);
            }

        }

        androidx.media.app.NotificationCompat.MediaStyle compactViewOptions = new androidx.media.app.NotificationCompat.MediaStyle();
        // These indices refer to the actions in the order they are added below, so all four
        // buttons (previous, play/pause, next, stop) appear in the compact view.
        compactViewOptions.setShowActionsInCompactView(0, 1, 2, 3);

        //Media button receiver
        ComponentName mediaButtonReceiver = null;

        Intent intent1 = new Intent("android.intent.action.MEDIA_BUTTON");
        intent1.setPackage(getPackageName());
        // Resolves this package's MEDIA_BUTTON receivers. A component name is produced only when
        // exactly one receiver matches; zero or several leave it null and only log a warning.
        List<ResolveInfo> resolveInfos = getPackageManager().queryBroadcastReceivers(intent1, 0);
        if (resolveInfos.size() == 1) {
            ResolveInfo resolveInfo = resolveInfos.get(0);
            mediaButtonReceiver = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
        } else if (resolveInfos.size() > 1) {
            Log.w("MediaButtonReceiver", "More than one BroadcastReceiver that handles android.intent.action.MEDIA_BUTTON was found, returning null.");
            mediaButtonReceiver = null;
        } else {
            mediaButtonReceiver = null;
        }
        if (mediaButtonReceiver == null) {
            Log.w("MediaButtonReceiver", "A unique media button receiver could not be found in the given context, so couldn't build a pending intent.");
        } else {
            Intent intent2;

            PendingIntent.getBroadcast(this, 86, (intent2 = new Intent("android.intent.action.MEDIA_BUTTON"))
                            .setComponent(mediaButtonReceiver).putExtra("android.intent.extra.KEY_EVENT", new KeyEvent(0, 86))
                            .addFlags(268435456),
                    Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
        }

        builder.setStyle(compactViewOptions);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.color_top_bar));
        builder.setOnlyAlertOnce(true);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.thumb));
        builder.setContentIntent(pendingIntent);
        builder.setContentTitle(streamName);
        builder.setContentText(playlistTitle);
        builder.addAction(new NotificationCompat.Action(
                IconCompat.createWithResource(null, "", R.mipmap.ic_preview),
                "Previous",
                getActionPendingIntent("ACTION_PREVIOUS")));

        if (action.equalsIgnoreCase("play")) {

            builder.addAction(new NotificationCompat.Action(
                    IconCompat.createWithResource(null, "", R.mipmap.ic_play),
                    "Play",
                    getActionPendingIntent("ACTION_PLAY")));

        } else {
            builder.addAction(new NotificationCompat.Action(
                    IconCompat.createWithResource(null, "", R.mipmap.ic_pause),
                    "Pause",
                    getActionPendingIntent("ACTION_PAUSE")));
        }

        builder.addAction(new NotificationCompat.Action(
                IconCompat.createWithResource(null, "", R.mipmap.ic_next),
                "Next",
                getActionPendingIntent("ACTION_NEXT")));


        builder.addAction(new NotificationCompat.Action(
                IconCompat.createWithResource(null, "", R.mipmap.ic_close),
                "Stop",
                getActionPendingIntent("ACTION_NOTIFY_STOP")));

        // Uses the same id on every call, so each refresh replaces the existing foreground
        // notification instead of adding another.
        startForeground(19, builder.build());
    }

    /**
     * Posts the first tick 500 ms after the call and reposts every 500 ms while progressActive is
     * true. Each tick reuses the same intent, overwriting its extras in whole seconds. For
     * example, a duration of 245300 ms and a position of 61800 ms send total "245" and payload
     * "61". Once progressActive is false, the tick sends one last broadcast with total "-100" and
     * payload "0" and stops reposting.
     */
    public final void startProgressUpdates() {
        Intent intent = new Intent("ACTION_AUDIO_LENGTH");
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);

        if (progressHandler != null) {
            progressHandler = null;
        }
        // A Handler made with no argument binds to the looper of the calling thread, so the ticks
        // run on that thread.
        progressHandler = new Handler();

        try {

            progressHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Compute the total duration of the current item
                    long duration = player.getDuration();
                    intent.putExtra("total", String.valueOf(duration / 1000L));
                    intent.putExtra("ACTION_PAYLOAD", String.valueOf(player.getCurrentPosition() / 1000L));
                    broadcastManager.sendBroadcast(intent);

                    if (progressActive & progressHandler != null) {
                        progressHandler.postDelayed(this, 500);
                    } else {
                        intent.putExtra("total", "-100");
                        intent.putExtra("ACTION_PAYLOAD", "0");
                        broadcastManager.sendBroadcast(intent);
                    }

                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * All actions share request code 0 but differ in their intent action, so each action keeps its
     * own pending intent. From API 23 onward the intent is immutable.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    public final PendingIntent getActionPendingIntent(String action) {
        Intent intent = new Intent(this, PlayerAudioService.class);
        intent.setAction(action);
        if (Build.VERSION.SDK_INT >= 23) {
            return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /** Called when the player is ready: the progress broadcasts start, once. */
    public final void onPlayerReady() {
        // Called for each ready event. Without this guard, every re-buffer would start another
        // concurrent 500 ms loop.
        if (!progressActive) {
            progressActive = true;
            trackProgress = true;
            startProgressUpdates();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind. The service is driven only through started
        // intents.
        return null;
    }

    /**
     * Sends a bare local broadcast with no extras. onStartCommand uses it to tell in-app listeners
     * that playback stopped.
     */
    public final void sendBroadcastAction(String action) {
        Intent intent = new Intent(action);

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.sendBroadcast(intent);
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {

        // Focus losses (permanent, transient, and transient with ducking) are zero or negative,
        // and gains are positive. Every kind of loss therefore causes a full pause, not a volume
        // duck.
        if (focusChange <= 0) {
            try {
                if (player != null) {
                    resumeOnFocus = player.getPlayWhenReady();
                } else {
                    resumeOnFocus = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The pause goes through onStartCommand, not straight to the player, so the media
            // session and the notification button are updated as well.
            sendAction(this, "ACTION_PAUSE", streamName, audioUrl, playlistTitle);
        } else {
            if (resumeOnFocus) {
                // ACTION_PLAY requests audio focus again before resuming. The stored stream
                // metadata is passed, so the URL matches and the same item continues.
                sendAction(this, "ACTION_PLAY", streamName, audioUrl, playlistTitle);
            }
        }

    }

    @Override
    public final void onDestroy() {
        // Each resource is released only if it exists. Any exception is swallowed so that
        // super.onDestroy still runs, including when ACTION_STOP has already released the player.
        try {
            if (audioManager != null) {
                audioManager.abandonAudioFocus(this);
            }

            if (broadcastManager != null) {
                broadcastManager.unregisterReceiver(seekReceiver);
            }
            if (player != null) {
                player.stop();
                player.release();
            }
            if (wifiLock != null && wifiLock.isHeld()) {
                wifiLock.release();
            }
            if (mediaSession != null) {
                mediaSession.release();
            }
        } catch (Exception ignored) {

        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // The session and its controller are created once per service instance. The controller's
        // transport calls below reach MediaSessionCallback through this session.
        if (mediaSession == null) {
            mediaSession = new MediaSession(getApplicationContext(), "PlayerSession");
            mediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS |
                    MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
            mediaController = new MediaController(getApplicationContext(), mediaSession.getSessionToken());
            mediaSession.setCallback(new MediaSessionCallback(this));
        }

        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SEEK_TO");
        broadcastManager.registerReceiver(seekReceiver, filter);

        // The base return value is START_STICKY, so after the system kills the service it may
        // restart it with a null intent. Such a restart only sets up the session and the seek
        // receiver.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();

            String streamName = intent.getStringExtra("STREAM_NAME");
            String streamAudio = intent.getStringExtra("STREAM_AUDIO");
            String streamPlaylistTitle = intent.getStringExtra("STREAM_PLAYLIST_TITLE");

            // isNew becomes true when no player exists yet or when the incoming URL differs from
            // audioUrl. Either case makes ACTION_PLAY load and prepare a new source.
            boolean isNew = false;

            if (player == null) {
                isNew = true;
            }

            // Intents from the notification buttons carry no extras, so they leave the current
            // metadata alone. For example, the notification's ACTION_PLAY keeps isNew false when
            // the player exists, and playback simply resumes.
            if (streamPlaylistTitle != null) {
                if (streamName != null) {
                    if (streamAudio != null) {
                        PlayerAudioService.streamName = streamName;
                        playlistTitle = streamPlaylistTitle;
                        if (!audioUrl.equals(streamAudio)) {
                            isNew = true;
                        }
                        audioUrl = streamAudio;
                    }
                }
            }

            if (intent.getAction().equals("ACTION_PLAY")) {
                pausedByUser = false;
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                // Playback starts only when focus is granted. If the request is denied, the player
                // and the Wi-Fi lock are left untouched.
                int a = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
                if (a == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                    if (wifiLock == null) {
                        // A full Wi-Fi lock keeps the radio active while streaming with the screen
                        // off. Wi-Fi locks are reference-counted by default, so acquiring only
                        // when not held means one release frees the lock.
                        wifiLock = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "wifiLock");
                    }
                    if (wifiLock != null && wifiLock.isHeld() == false) {
                        wifiLock.acquire();
                    }
                    // The player is configured once with an adaptive track selector and the
                    // default load control. PlayerEventListener receives the service so that
                    // player events can call back into it, for example onPlayerReady.
                    if (player == null) {
                        AdaptiveTrackSelection.Factory loadControl = new AdaptiveTrackSelection.Factory();

                        DefaultTrackSelector bootstrap = new DefaultTrackSelector(getApplicationContext(), loadControl);
                        DefaultLoadControl analyticsCollector = new DefaultLoadControl();
                        Context applicationContext = getApplicationContext();
                        ExoPlayer.Builder builder = new ExoPlayer.Builder(applicationContext);

                        builder.setTrackSelector(bootstrap);
                        builder.setLoadControl(analyticsCollector);
                        player = builder.build();

                        PlayerEventListener playerEventListener = new PlayerEventListener(this);

                        player.addListener(playerEventListener);

                    }
                    if (isNew) {

                        // DefaultDataSource wraps this HTTP factory, so http and https URLs go
                        // through it with the custom user agent. File, content and asset URIs are
                        // handled by DefaultDataSource itself.
                        DefaultHttpDataSource.Factory baseDataSourceFactory = new DefaultHttpDataSource.Factory();

                        Context appContext = getApplicationContext();
                        String appVersion = "?";

                        try {
                            String packageName = appContext.getPackageName();
                            appVersion = appContext.getPackageManager().getPackageInfo(packageName, /* flags= */ 0).versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            // Do nothing.
                        }

                        // appVersion stays "?" when the package lookup fails. For a version of
                        // "1.0" on Android 13, this gives "Exo2/1.0 (Linux;Android 13)
                        // ExoPlayerLib/2.19.1".
                        String userAgent = "Exo2" + "/" + appVersion + " (" + "Linux" + ";Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib" + "/" + "2.19.1";
                        baseDataSourceFactory.setUserAgent(userAgent);

                        DefaultDataSource.Factory dataSourceFactory =
                                new DefaultDataSource.Factory(appContext, baseDataSourceFactory);

                        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
                        mediaItemBuilder.setUri(Uri.parse(String.valueOf(Uri.parse(audioUrl))));
                        MediaItem mediaItem = mediaItemBuilder.build();

                        ProgressiveMediaSource.Factory mediaSourceFactory =
                                new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory());

                        // The factory resolves the item's DRM session manager (none for plain audio)
                        MediaSource adsMediaSource = mediaSourceFactory.createMediaSource(mediaItem);

                        // Replace the player's playlist with the new source
                        player.setMediaSource(adsMediaSource);

                        // Prepare the player
                        player.prepare();

                        // Playback begins automatically once preparation finishes, which also
                        // triggers the ready callback that starts progress updates.
                        player.setPlayWhenReady(true);
                    } else {
                        // The same item continues from its current position. The progress loop is
                        // restarted only if it was tracking before.
                        player.setPlayWhenReady(true);
                        if (trackProgress) {
                            startProgressUpdates();
                        }
                    }
                }
            } else if (action.equalsIgnoreCase("ACTION_PAUSE")) {

                if (player != null) {
                    pausedByUser = true;
                    player.setPlayWhenReady(false);
                }

            } else if (action.equalsIgnoreCase("ACTION_STOP")) {
                // The progress flags are cleared so that a later ready event can start a fresh
                // loop. The local ACTION_STOP broadcast tells in-app listeners, and stopSelf leads
                // to onDestroy, which releases the remaining resources.
                if (player != null) {
                    player.stop();
                    progressActive = false;

                    pausedByUser = true;
                    player.release();
                    trackProgress = false;
                    sendBroadcastAction("ACTION_STOP");
                }

                if (wifiLock != null && wifiLock.isHeld()) {
                    wifiLock.release();
                }

                stopSelf();
            }

            // This second pass runs after the player has been handled. It mirrors the action to
            // the media session and refreshes the notification: the button shows Pause after play,
            // previous and next, and Play after pause.
            if (action.equalsIgnoreCase("ACTION_PLAY")) {
                mediaController.getTransportControls().play();
                showNotification("pause");

            } else if (action.equalsIgnoreCase("ACTION_PAUSE")) {
                mediaController.getTransportControls().pause();
                showNotification("play");

            } else if (action.equalsIgnoreCase("ACTION_STOP")) {

                NotificationManager mCompatNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                mCompatNotificationManager.cancel(5354);
            } else if (action.equalsIgnoreCase("ACTION_PREVIOUS")) {
                // Previous and next are handled only through the session's transport controls. The
                // player itself is not touched in the first pass.
                mediaController.getTransportControls().skipToPrevious();
                showNotification("pause");

            } else if (action.equalsIgnoreCase("ACTION_NEXT")) {
                mediaController.getTransportControls().skipToNext();
                showNotification("pause");

            } else if (action.equalsIgnoreCase("ACTION_NOTIFY_STOP")) {
                // The stop is re-sent as an ACTION_STOP intent carrying the current metadata, so
                // it runs through the full stop path in a new onStartCommand call.
                sendAction(this, "ACTION_STOP", PlayerAudioService.streamName, audioUrl, playlistTitle);

            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        // Releases the media session if it exists before delegating to the base implementation.
        if (mediaSession != null) {
            mediaSession.release();
        }
        return super.onUnbind(intent);
    }
}
