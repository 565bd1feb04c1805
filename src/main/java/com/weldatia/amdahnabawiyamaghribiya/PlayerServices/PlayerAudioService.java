package com.weldatia.amdahnabawiyamaghribiya.PlayerServices;

import DOl.fK;

import IvO.zN;

import OQg.FQ;
import OQg.GG;
import OQg.HZ;
import OQg.Kl;
import OQg.PN;
import OQg.Xr;
import OQg.fY;
import OQg.km;
import OQg.op;
import OQg.pO;
import OQg.yj;

import RdF.Uy;
import RdF.qH;

import Shp.Sy;

import VRo.Gv;
import VRo.kY;

import Ylx.AI;
import Ylx.NB;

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

import androidx.core.graphics.drawable.IconCompat;

import app.playback.control.MediaSessionCallback;
import app.playback.control.PlayerEventListener;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;
import com.weldatia.amdahnabawiyamaghribiya.R;

import eZU.Ax;
import eZU.zo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mwe.MO;
import mwe.PA;
import mwe.rl;
import mwe.xJ;

import wmb.go;

public class PlayerAudioService
        extends Service
        implements AudioManager.OnAudioFocusChangeListener {
    /**
     * These fields are static, so they are shared with other classes and outlive any one service
     * instance in the process. They default to "" rather than null, so audioUrl.equals(...) in
     * onStartCommand works before the first track is set.
     */
    public static String streamName = "";
    public static String audioUrl = "";

    public static String playlistTitle = "";

    public static boolean pausedByUser;
    public static boolean isForeground;
    public static boolean trackProgress;
    public static boolean isPrepared;
    public static boolean progressActive;

    public boolean resumeOnFocus;

    public WifiManager.WifiLock wifiLock;
    public AudioManager audioManager;

    public Handler progressHandler;
    public MediaSession mediaSession;
    public MediaController mediaController;

    public fK broadcastManager;

    public pO player;

    public BroadcastReceiver seekReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            try {
                // An empty payload is ignored, so no seek happens.
                if (!intent.getStringExtra("ACTION_PAYLOAD").equals("")) {
                    if (player != null) {
                        // The payload is in seconds and the player takes milliseconds. For
                        // example, "90" seeks to 90000. A missing or non-numeric payload throws,
                        // and the outer catch drops it.
                        long pos = Long.parseLong(intent.getStringExtra("ACTION_PAYLOAD"));
                        try {
                            ((km) player).continue_(((km) player).this_(), pos * 1000L);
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
     * Every control goes through onStartCommand by starting the service with an action and string
     * extras.
     */
    public static void sendAction(Context context, String action, String streamName, String audioUrl, String playerName) {
        Intent intent = new Intent(context, PlayerAudioService.class);
        intent.setAction(action);
        intent.putExtra("STREAM_NAME", streamName);
        intent.putExtra("STREAM_AUDIO", audioUrl);
        intent.putExtra("STREAM_PLAYLIST_TITLE", playerName);
        context.startService(intent);
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    public final void showNotification(String action) {
        Intent intent = new Intent(getApplicationContext(), ActivityPlayer.class);

        // Pass the current stream to the player screen
        intent.putExtra("EXTRA_AUDIO_TITLE", streamName);
        intent.putExtra("EXTRA_AUDIO", audioUrl);
        intent.putExtra("EXTRA_PLAYER_NAME", playlistTitle);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 23) {
            // FLAG_IMMUTABLE exists only from API 23, so older devices fall back to
            // FLAG_UPDATE_CURRENT.
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        String channelID = "AudioChannel";
        rl builder = new rl(this, channelID);

        xJ notificationHelper = new xJ(getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second channel, so running
            // this on every notification update is harmless.
            NotificationChannel notificationChannel = new NotificationChannel(channelID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription(getString(R.string.app_name));
            notificationChannel.setShowBadge(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationHelper.do__7.createNotificationChannel(notificationChannel);
            }

        }

        zN compactViewOptions = new zN();
        // There are four entries, one for each of the four actions added below: Previous,
        // Play/Pause, Next and Stop. Reordering or removing an add changes what each entry refers
        // to.
        compactViewOptions.do__5 = new int[]{0, 1, 2, 3};

        //Media button receiver
        ComponentName mediaButtonReceiver = null;

        Intent intent1 = new Intent("android.intent.action.MEDIA_BUTTON");
        intent1.setPackage(getPackageName());
        List<ResolveInfo> resolveInfos = getPackageManager().queryBroadcastReceivers(intent1, 0);
        // Only exactly one matching receiver is used. Zero or several receivers leave it null, and
        // the code only logs.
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

        builder.break_(compactViewOptions);
        builder.do__11.icon = R.mipmap.ic_launcher;
        builder.new_ = 1;
        builder.for__3 = kLD.fK.if__2(getApplicationContext(), R.color.color_top_bar);
        builder.else_(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.goto_(BitmapFactory.decodeResource(getResources(), R.drawable.thumb));
        builder.do__3 = pendingIntent;
        builder.try_(streamName);
        builder.new_(playlistTitle);
        builder.do__9.add(new MO(
                IconCompat.createWithResource(null, "", R.mipmap.ic_preview),
                rl.for_("Previous"),
                getActionPendingIntent("ACTION_PREVIOUS"),
                new Bundle(), (PA[]) null, (PA[]) null, true, 0, true, false, false));

        // "play" shows a Play button and any other value shows Pause. So the caller passes the
        // state the button should lead to, not the current state.
        if (action.equalsIgnoreCase("play")) {

            builder.do__9.add(new MO(
                    IconCompat.createWithResource(null, "", R.mipmap.ic_play),
                    rl.for_("Play"),
                    getActionPendingIntent("ACTION_PLAY"),
                    new Bundle(), (PA[]) null, (PA[]) null, true, 0, true, false, false));

        } else {
            builder.do__9.add(new MO(
                    IconCompat.createWithResource(null, "", R.mipmap.ic_pause),
                    rl.for_("Pause"),
                    getActionPendingIntent("ACTION_PAUSE"),
                    new Bundle(), (PA[]) null, (PA[]) null, true, 0, true, false, false));
        }

        builder.do__9.add(new MO(
                IconCompat.createWithResource(null, "", R.mipmap.ic_next),
                rl.for_("Next"),
                getActionPendingIntent("ACTION_NEXT"),
                new Bundle(), (PA[]) null, (PA[]) null, true, 0, true, false, false));


        builder.do__9.add(new MO(
                IconCompat.createWithResource(null, "", R.mipmap.ic_close),
                rl.for_("Stop"),
                getActionPendingIntent("ACTION_NOTIFY_STOP"),
                new Bundle(), (PA[]) null, (PA[]) null, true, 0, true, false, false));

        // Each call uses id 19, so a new build replaces the existing notification and keeps the
        // service in the foreground.
        startForeground(19, builder.if__2());
    }

    public final void startProgressUpdates() {
        Intent intent = new Intent("ACTION_AUDIO_LENGTH");
        fK broadcastManager = fK.do__2(this);

        if (progressHandler != null) {
            progressHandler = null;
        }
        // Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one. onStartCommand runs on the main thread.
        progressHandler = new Handler();

        try {

            progressHandler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Compute the total duration of the current item
                    km exoPlayer = (km) player;
                    exoPlayer.a();
                    long duration;
                    if (exoPlayer.throw_()) {
                        yj playbackInfo = exoPlayer.do__31;
                        VRo.MO periodId = playbackInfo.do__3;
                        playbackInfo.do__2.else_(periodId.do__2, exoPlayer.do__27);
                        duration = zo.protected_(exoPlayer.do__27.do__2(periodId.do__3, periodId.if__2));
                    } else {
                        FQ timeline = exoPlayer.new_();
                        duration = timeline.throw_() ? -9223372036854775807L
                                : zo.protected_(timeline.const_(exoPlayer.this_(), exoPlayer.do__2).try__3);
                    }
                    // Both values go out in whole seconds. For example, 185000 ms becomes "185".
                    intent.putExtra("total", String.valueOf(duration / 1000L));
                    intent.putExtra("ACTION_PAYLOAD", String.valueOf(((km) player).import_() / 1000L));
                    broadcastManager.for_(intent);

                    // The loop re-posts itself every 500 ms while progressActive is set. After
                    // that it sends a final "-100" total and "0" position so listeners can tell
                    // the updates have ended.
                    if (progressActive & progressHandler != null) {
                        progressHandler.postDelayed(this, 500);
                    } else {
                        intent.putExtra("total", "-100");
                        intent.putExtra("ACTION_PAYLOAD", "0");
                        broadcastManager.for_(intent);
                    }

                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("UnspecifiedImmutableFlag")
    public final PendingIntent getActionPendingIntent(String action) {
        Intent intent = new Intent(this, PlayerAudioService.class);
        intent.setAction(action);
        if (Build.VERSION.SDK_INT >= 23) {
            // Every action uses request code 0. The intents stay distinct because their actions
            // differ. Calling again with the same action returns the existing PendingIntent.
            return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    public final void sendBroadcastAction(String action) {
        Intent intent = new Intent(action);

        fK manager = fK.do__2(this);
        manager.for_(intent);
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {

        // Zero and negative values are treated as loss and positive values as gain. resumeOnFocus
        // keeps what for_() reported at the moment of loss, and only a true value makes the next
        // gain send ACTION_PLAY.
        if (focusChange <= 0) {
            try {
                if (player != null) {
                    resumeOnFocus = ((km) player).for_();
                } else {
                    resumeOnFocus = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The pause goes through onStartCommand like any other command, so it also sets
            // pausedByUser and rebuilds the notification.
            sendAction(this, "ACTION_PAUSE", streamName, audioUrl, playlistTitle);
        } else {
            if (resumeOnFocus) {
                sendAction(this, "ACTION_PLAY", streamName, audioUrl, playlistTitle);
            }
        }

    }

    @Override
    public final void onDestroy() {
        // The order is: give up focus first, then unregister the seek receiver, then the player
        // calls. Exceptions are swallowed so super.onDestroy always runs.
        try {
            if (audioManager != null) {
                audioManager.abandonAudioFocus(this);
            }

            if (broadcastManager != null) {
                broadcastManager.new_(seekReceiver);
            }
            if (player != null) {
                ((km) player).protected_();
                ((km) player).abstract_();
            }
        } catch (Exception ignored) {

        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {

        // The session and controller are created once and reused by every later command.
        if (mediaSession == null) {
            mediaSession = new MediaSession(getApplicationContext(), "PlayerSession");
            mediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS |
                    MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
            mediaController = new MediaController(getApplicationContext(), mediaSession.getSessionToken());
            mediaSession.setCallback(new MediaSessionCallback(this));
        }

        broadcastManager = fK.do__2(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SEEK_TO");
        broadcastManager.if__2(seekReceiver, filter);

        // A redelivered or restarted start can arrive with a null intent. In that case only the
        // session and receiver setup above run.
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();

            String streamName = intent.getStringExtra("STREAM_NAME");
            String streamAudio = intent.getStringExtra("STREAM_AUDIO");
            String streamPlaylistTitle = intent.getStringExtra("STREAM_PLAYLIST_TITLE");

            boolean isNew = false;

            if (player == null) {
                isNew = true;
            }

            // The stored stream, URL and title change only when all three extras are present. A
            // missing extra leaves the previous values in place.
            if (streamPlaylistTitle != null) {
                if (streamName != null) {
                    if (streamAudio != null) {
                        PlayerAudioService.streamName = streamName;
                        playlistTitle = streamPlaylistTitle;
                        // Compare before assigning, so a changed URL is seen: isNew turns true
                        // only when the incoming URL differs from the stored one or no player
                        // exists yet. Sending the same URL again reuses the current source instead
                        // of rebuilding it.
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
                int a = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
                // Nothing below runs unless focus is granted. In that case the notification and
                // transport-control calls further down still run.
                if (a == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

                    wifiLock = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "wifiLock");
                    // Acquire only when the lock is not already held.
                    if (wifiLock != null && wifiLock.isHeld() == false) {
                        wifiLock.acquire();
                    }
                    if (player == null) {
                        wmb.fK.zN loadControl = new wmb.fK.zN();

                        go bootstrap = new go(getApplicationContext(), loadControl);
                        GG analyticsCollector = new GG();
                        Context applicationContext = getApplicationContext();
                        pO.zN builder = new pO.zN(applicationContext);

                        eZU.fK.new_(!builder.for_);
                        builder.for__2 = new OQg.rl(bootstrap);
                        eZU.fK.new_(!builder.for_);
                        builder.new_ = new op(analyticsCollector);
                        eZU.fK.new_(!builder.for_);
                        // for_ is set last, after every setter. Each setter is preceded by the
                        // same check on it.
                        builder.for_ = true;
                        player = new km(builder);

                        PlayerEventListener playerEventListener = new PlayerEventListener(this);

                        ((km) player).do__22.do__2(playerEventListener);

                    }
                    if (isNew) {

                        NB baseDataSourceFactory = new NB(null, Sy.do__4, 2000,
                                Ax.do__2, false);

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
                        // ExoPlayerLib/2.18.2".
                        String userAgent = "Exo2" + "/" + appVersion + " (" + "Linux" + ";Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib" + "/" + "2.18.2";

                        Ylx.pO dataSourceFactory =
                                new Ylx.pO(appContext, userAgent, baseDataSourceFactory);

                        fY.fK mediaItemBuilder = new fY.fK();
                        mediaItemBuilder.do__2 = Uri.parse(String.valueOf(Uri.parse(audioUrl)));
                        fY mediaItem = mediaItemBuilder.do__2();

                        kY mediaSourceFactory = new kY(new Ylf.id());

                        Object drmLock = new Object();
                        AI constraints = new AI();

                        // Resolve the DRM session manager for the item
                        fY.xb drmConfiguration = mediaItem.do__4.do__4;
                        Uy drmSessionManager;
                        if (drmConfiguration != null && zo.do__3 >= 18) {
                            synchronized (drmLock) {
                                RdF.zN sessionManager;
                                if (!zo.do__2(drmConfiguration, null)) {
                                    sessionManager = qH.do__2(drmConfiguration);
                                } else {
                                    sessionManager = null;
                                }
                                if (sessionManager == null) {
                                    throw new NullPointerException();
                                }
                                drmSessionManager = sessionManager;
                            }
                        } else {
                            drmSessionManager = Uy.do__2;
                        }

                        Gv adsMediaSource = new Gv(mediaItem, dataSourceFactory, mediaSourceFactory, drmSessionManager, constraints, 1048576);

                        // Replace the player's playlist with the new source
                        km exoPlayer = (km) player;
                        exoPlayer.a();
                        List mediaSources = Collections.singletonList(adsMediaSource);
                        exoPlayer.a();
                        exoPlayer.a();
                        exoPlayer.default_();
                        exoPlayer.import_();
                        exoPlayer.do__3++;
                        if (!exoPlayer.do__24.isEmpty()) {
                            int size = exoPlayer.do__24.size();
                            // Remove from the highest index down, so each removal leaves the
                            // indices still to be removed unchanged.
                            for (int index = size - 1; index >= 0; index--) {
                                exoPlayer.do__24.remove(index);
                            }
                            exoPlayer.do__25 = exoPlayer.do__25.for_(size);
                        }
                        ArrayList<HZ.Ax> holders = new ArrayList<>();
                        for (int index = 0; index < mediaSources.size(); index++) {
                            HZ.Ax holder = new HZ.Ax((VRo.Uy) mediaSources.get(index), exoPlayer.do__17);
                            holders.add(holder);
                            Object uid = holder.do__6;
                            exoPlayer.do__24.add(index, new km.xb(holder.do__4.do__17, uid));
                        }
                        exoPlayer.do__25 = exoPlayer.do__25.else_(holders.size());
                        Kl timeline = new Kl(exoPlayer.do__24, exoPlayer.do__25);
                        if (!timeline.throw_() && -1 >= timeline.case_) {
                            throw new PN();
                        }
                        int windowIndex = timeline.do__2(false);
                        yj playbackInfo = exoPlayer.package_(exoPlayer.do__31, timeline,
                                exoPlayer.private_(timeline, windowIndex, -9223372036854775807L));
                        int playbackState = playbackInfo.do__5;
                        // A state of 1 is kept as it is. Any other state becomes 2 when the window
                        // index falls inside a non-empty timeline, and 4 otherwise.
                        if (windowIndex != -1 && playbackState != 1) {
                            if (!timeline.throw_() && windowIndex < timeline.case_) {
                                playbackState = 2;
                            } else {
                                playbackState = 4;
                            }
                        }
                        yj maskedInfo = playbackInfo.try_(playbackState);
                        long startPosition = zo.package_(-9223372036854775807L);
                        exoPlayer.do__32.do__26.if__2(17,
                                new Xr.fK(holders, exoPlayer.do__25, windowIndex, startPosition)).do__2();
                        exoPlayer.instanceof_(maskedInfo, 0, 1, false,
                                !exoPlayer.do__31.do__3.do__2.equals(maskedInfo.do__3.do__2) && !exoPlayer.do__31.do__2.throw_(), 4,
                                exoPlayer.throws_(maskedInfo), -1);

                        // Prepare the player
                        exoPlayer.a();
                        boolean playWhenReady = exoPlayer.for_();
                        int focusPhase = exoPlayer.do__37.try_(2, playWhenReady);
                        exoPlayer.implements_(focusPhase, playWhenReady && focusPhase != 1 ? 2 : 1, playWhenReady);
                        yj currentInfo = exoPlayer.do__31;
                        if (currentInfo.do__5 == 1) {
                            yj clearedInfo = currentInfo.new_(null);
                            yj preparingInfo = clearedInfo.try_(clearedInfo.do__2.throw_() ? 4 : 2);
                            exoPlayer.do__3++;
                            exoPlayer.do__32.do__26.try_(0).do__2();
                            exoPlayer.instanceof_(preparingInfo, 1, 1, false, false, 5, -9223372036854775807L, -1);
                        }

                        ((km) player).volatile_(true);
                    } else {
                        ((km) player).volatile_(true);
                        // When the same stream resumes, progress updates restart only if
                        // trackProgress was set elsewhere.
                        if (trackProgress) {
                            startProgressUpdates();
                        }
                    }
                }
            } else if (action.equalsIgnoreCase("ACTION_PAUSE")) {

                if (player != null) {
                    pausedByUser = true;
                    ((km) player).volatile_(false);
                }

            } else if (action.equalsIgnoreCase("ACTION_STOP")) {
                if (player != null) {
                    ((km) player).protected_();
                    progressActive = false;

                    pausedByUser = true;
                    ((km) player).abstract_();
                    trackProgress = false;
                    sendBroadcastAction("ACTION_STOP");
                }

                if (wifiLock != null && wifiLock.isHeld()) {
                    wifiLock.release();
                }

                // stopSelf runs even when no player was ever created.
                stopSelf();
            }

            if (action.equalsIgnoreCase("ACTION_PLAY")) {
                mediaController.getTransportControls().play();
                showNotification("play");

            } else if (action.equalsIgnoreCase("ACTION_PAUSE")) {
                mediaController.getTransportControls().pause();
                // The player is now paused, so the notification offers Play.
                showNotification("play");

            } else if (action.equalsIgnoreCase("ACTION_STOP")) {

                NotificationManager mCompatNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                mCompatNotificationManager.cancel(5354);
            } else if (action.equalsIgnoreCase("ACTION_PREVIOUS")) {
                mediaController.getTransportControls().skipToPrevious();
                // Skipping assumes playback continues, so the notification offers Pause.
                showNotification("pause");

            } else if (action.equalsIgnoreCase("ACTION_NEXT")) {
                mediaController.getTransportControls().skipToNext();
                showNotification("pause");

            } else if (action.equalsIgnoreCase("ACTION_NOTIFY_STOP")) {
                // The notification's stop button reissues ACTION_STOP, so the stop runs in its own
                // onStartCommand pass with the stored stream fields.
                sendAction(this, "ACTION_STOP", PlayerAudioService.streamName, audioUrl, playlistTitle);

            }
        }
        // The service's default return value is used, and it decides whether the system restarts
        // the service after it is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        if (mediaSession != null) {
            mediaSession.release();
        }
        return super.onUnbind(intent);
    }
}
