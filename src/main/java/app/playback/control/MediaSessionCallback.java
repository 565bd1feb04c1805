/*
 * Relays media-session transport commands to the playback service. Each handler runs the base
 * callback, redraws the service notification with the control label to show next, and broadcasts a
 * matching action string.
 */
package app.playback.control;

import android.media.session.MediaSession;

import com.weldatia.amdahnabawiyamaghribiya.PlayerServices.PlayerAudioService;

public final class MediaSessionCallback extends MediaSession.Callback {
    public final PlayerAudioService service;

    public MediaSessionCallback(PlayerAudioService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paused, so the notification offers "play"; play and both skips show "pause" because
        // audio keeps going.
        service.showNotification("play");
        service.sendBroadcastAction("ACTION_PAUSE");
    }

    @Override
    public final void onPlay() {
        super.onPlay();
        service.showNotification("pause");
        service.sendBroadcastAction("ACTION_PLAY");
    }

    @Override
    public final void onSkipToNext() {
        super.onSkipToNext();
        service.showNotification("pause");
        service.sendBroadcastAction("ACTION_NEXT");
    }

    @Override
    public final void onSkipToPrevious() {
        super.onSkipToPrevious();
        service.showNotification("pause");
        service.sendBroadcastAction("ACTION_PREVIOUS");
    }
}
