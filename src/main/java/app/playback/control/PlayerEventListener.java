/*
 * Keeps the service's shared playback state in step with the player. An error broadcasts, drops
 * the player and stops the service; any suppression clears readiness; state changes drive
 * buffering, ready and ended handling. The service is reached only through the final field set by
 * the constructor. Readiness, repeat, user-pause, URL and local-file flags are PlayerAudioService
 * static fields, so every listener instance reads and writes the same values.
 */
package app.playback.control;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.video.VideoSize;

import com.weldatia.amdahnabawiyamaghribiya.PlayerServices.PlayerAudioService;

import java.util.List;

/**
 * Maps the player's events onto PlayerAudioService's static flags and broadcasts; only
 * onPlayerError, onPlaybackSuppressionReasonChanged and onPlaybackStateChanged do anything, every
 * other override is empty.
 */
public final class PlayerEventListener implements Player.Listener {
    public final PlayerAudioService service;

    @Override
    public final void onPlayerError(PlaybackException error) {
        // The error is broadcast before the player reference is cleared and the service is asked
        // to stop itself.
        service.sendBroadcastAction("ACTION_ERROR");
        service.player = null;
        PlayerAudioService.isPrepared = false;
        service.stopSelf();
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int state) {
        // Any nonzero reason, such as a transient audio focus loss, counts as a stop; the return
        // to NONE is ignored, so nothing here resumes playback.
        if (state == Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
            return;
        }
        PlayerAudioService.isPrepared = false;
        service.sendBroadcastAction("ACTION_STOP");
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // The raw values are ExoPlayer's STATE_ENDED (4), STATE_BUFFERING (2) and STATE_READY (3);
        // STATE_IDLE (1) matches no branch and does nothing.
        if (state == 4) {
            PlayerAudioService.isPrepared = false;
            if (PlayerAudioService.repeatEnabled) {
                // Restart the current item from the beginning
                ExoPlayer player = service.player;
                player.seekTo(player.getCurrentMediaItemIndex(), 0L);
            } else {
                // Without repeat, the end of an item is broadcast as ACTION_NEXT, the same string
                // MediaSessionCallback sends for skip-to-next.
                service.sendBroadcastAction("ACTION_NEXT");
            }
        } else if (state == 2) {
            PlayerAudioService.isPrepared = false;
            // Buffering marks the player unprepared until the next ready state sets the flag
            // again.
            service.sendBroadcastAction("ACTION_BUFFERING");
        } else if (state == 3) {
            try {
                // A pause the user chose survives re-buffering; only playback the user did not
                // pause is resumed automatically.
                if (!PlayerAudioService.pausedByUser) {
                    service.player.setPlayWhenReady(true);
                }
                // A null audioUrl throws here and skips onPlayerReady. "file:" URLs and the
                // recording-player marker count as local, and everything else counts as remote.
                if (PlayerAudioService.audioUrl.startsWith("file:") || PlayerAudioService.audioUrl.equals("FROM_RECORDING_PLAYER")) {
                    PlayerAudioService.isPrepared = true;
                    PlayerAudioService.isLocalFile = true;
                } else {
                    PlayerAudioService.isPrepared = true;
                    PlayerAudioService.isLocalFile = false;
                }
                // Runs only after both flags are set, so onPlayerReady sees isPrepared true and
                // the local-file flag for the current URL.
                service.onPlayerReady();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Placed after the try block, so ACTION_LOADED is broadcast even when the URL check or
            // onPlayerReady throws.
            service.sendBroadcastAction("ACTION_LOADED");
        }
    }

    public PlayerEventListener(PlayerAudioService service) {
        this.service = service;
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters value) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onTracksChanged(Tracks value) {
    }

    @Override
    public final void onIsLoadingChanged(boolean flag) {
    }


    @Override
    public final void onMediaItemTransition(MediaItem item, int i) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize value) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata value) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands value) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onIsPlayingChanged(boolean flag) {
    }

    @Override
    public final void onCues(CueGroup value) {
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean flag) {
    }

    @Override
    public final void onRepeatModeChanged(int state) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }


    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo first, Player.PositionInfo second, int i) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean flag, int i) {
    }

    @Override
    public final void onMetadata(Metadata value) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo value) {
    }

    @Override
    public final void onPlayerStateChanged(boolean flag, int i) {
    }

    @Override
    public final void onSurfaceSizeChanged(int first, int second) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }


}
