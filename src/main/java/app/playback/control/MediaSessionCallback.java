package app.playback.control;

import android.media.session.MediaSession;

import com.weldatia.amdahnabawiyamaghribiya.PlayerServices.PlayerAudioService;

/**
 * Each handler sets the notification to the opposite control: "play" after a pause, "pause" after
 * play or either skip.
 */
public final class MediaSessionCallback extends MediaSession.Callback {
    public final PlayerAudioService service;

    public MediaSessionCallback(PlayerAudioService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onPause() {
        super.onPause();
        service.updateNotification("play");
        service.sendAction("ACTION_PAUSE");
    }

    @Override
    public final void onPlay() {
        super.onPlay();
        service.updateNotification("pause");
        service.sendAction("ACTION_PLAY");
    }

    @Override
    public final void onSkipToNext() {
        super.onSkipToNext();
        service.updateNotification("pause");
        service.sendAction("ACTION_NEXT");
    }

    @Override
    public final void onSkipToPrevious() {
        super.onSkipToPrevious();
        service.updateNotification("pause");
        service.sendAction("ACTION_PREVIOUS");
    }
}
