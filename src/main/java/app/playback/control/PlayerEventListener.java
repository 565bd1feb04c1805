package app.playback.control;

import OQg.HV;
import OQg.Sz;
import OQg.Uy;
import OQg.fY;
import OQg.jd;
import OQg.kI;
import OQg.km;
import OQg.ld;
import OQg.pO;

import com.weldatia.amdahnabawiyamaghribiya.PlayerServices.PlayerAudioService;

import java.util.List;

import noa.AI;

/**
 * Maps HV.zN events onto PlayerAudioService's static flags and sendAction; only f, instanceof_ and
 * y do anything, every other override is empty.
 */
public final class PlayerEventListener implements HV.zN {
    public final PlayerAudioService service;

    @Override
    public final void f(ld error) {
        // ACTION_ERROR goes out first, then the player reference and prepared flag are dropped
        // before the service stops itself.
        service.sendAction("ACTION_ERROR");
        service.player = null;
        PlayerAudioService.isPrepared = false;
        service.stopSelf();
    }

    @Override
    public final void instanceof_(int state) {
        PlayerAudioService.isPrepared = false;
        service.sendAction("ACTION_STOP");
    }

    @Override
    public final void y(int state) {
        // State 4 either replays the same item when repeat is on or asks for the next one;
        // prepared is cleared either way.
        if (state == 4) {
            PlayerAudioService.isPrepared = false;
            if (PlayerAudioService.isRepeatOn) {
                // Restart the current item from the beginning
                pO player = service.player;
                ((km) player).continue_(((km) player).this_(), 0L);
            } else {
                service.sendAction("ACTION_NEXT");
            }
        } else if (state == 2) {
            PlayerAudioService.isPrepared = false;
            service.sendAction("ACTION_BUFFERING");
        } else if (state == 3) {
            // Any exception here is only printed, so ACTION_LOADED is still sent even when
            // onPlayerReady was skipped.
            try {
                if (!PlayerAudioService.isPaused) {
                    ((km) service.player).volatile_(true);
                }
                // A null currentUrl throws here and skips onPlayerReady. "file:" URLs and the
                // recording-player marker count as local, and everything else counts as remote.
                if (PlayerAudioService.currentUrl.startsWith("file:") || PlayerAudioService.currentUrl.equals("FROM_RECORDING_PLAYER")) {
                    PlayerAudioService.isPrepared = true;
                    PlayerAudioService.isLocalFile = true;
                } else {
                    PlayerAudioService.isPrepared = true;
                    PlayerAudioService.isLocalFile = false;
                }
                service.onPlayerReady();
            } catch (Exception e) {
                e.printStackTrace();
            }
            service.sendAction("ACTION_LOADED");
        }
    }

    public PlayerEventListener(PlayerAudioService service) {
        this.service = service;
    }

    @Override
    public final void a(kI value) {
    }

    @Override
    public final void abstract_() {
    }

    @Override
    public final void continue_(Sz value) {
    }

    @Override
    public final void default_(boolean flag) {
    }

    @Override
    public final void else_() {
    }

    @Override
    public final void g(fY item, int i) {
    }

    @Override
    public final void if__2(AI value) {
    }

    @Override
    public final void interface_(jd value) {
    }

    @Override
    public final void l(HV.fK value) {
    }

    @Override
    public final void m(List list) {
    }

    @Override
    public final void p(boolean flag) {
    }

    @Override
    public final void private_(LDR.Ax value) {
    }

    @Override
    public final void protected_(int i, boolean flag) {
    }

    @Override
    public final void q(int state) {
    }

    @Override
    public final void strictfp_(boolean shuffleModeEnabled) {
    }

    @Override
    public final void super_() {
    }

    @Override
    public final void synchronized_(int i, HV.Ax first, HV.Ax second) {
    }

    @Override
    public final void t(int i, boolean flag) {
    }

    @Override
    public final void throws_(CsL.fK value) {
    }

    @Override
    public final void transient_(Uy value) {
    }

    @Override
    public final void u(int i, boolean flag) {
    }

    @Override
    public final void v(int first, int second) {
    }

    @Override
    public final void volatile_(ld error) {
    }

    @Override
    public final void w() {
    }

    @Override
    public final void while_() {
    }
}
