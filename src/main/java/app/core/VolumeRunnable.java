/*
 * type picks the action run on target. Type 0 pushes a computed volume to an owner's player, and
 * any other type submits a PlayerHost onto the target task's executor. target must match type, or
 * the cast throws ClassCastException.
 */
package app.core;

import app.ads.PlayerHost;

import java.io.IOException;

public final class VolumeRunnable implements Runnable {

  public final int type;
  public final Object target;

  public VolumeRunnable(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0: {
        VisibilityOwner owner = (VisibilityOwner) this.target;
        AudioFocusController control = owner.renderer;
        // Zero when paused or unfocused, else the stored volume: focused and unpaused at 0.5 gives
        // 0.5.
        float volume = control.paused ? 0.0F : control.volume;
        if (!control.focused) volume = 0.0F;

        PlayerController player = owner.player;
        // Without a player it only logs and skips.
        if (player == null) {
          AdsLog.warn("Trying to set volume before player is initialized.");
        } else {
          try {
            player.setVolume(volume);
          } catch (IOException ex) {
            // A failed setVolume is logged and not rethrown.
            AdsLog.warnWithThrowable("", ex);
          }
        }

        break;
      }
      default: {
        Task task = (Task) this.target;
        task.executor.execute(new PlayerHost(4, task));
      }
    }
  }
}
