/*
 * One click handler class serves two kinds of control, chosen by type: the player's play/pause
 * layout and a button that closes an alert dialog.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;
import com.weldatia.amdahnabawiyamaghribiya.PlayerServices.PlayerAudioService;

import app.audio.StoreUtils;

/**
 * type decides what target is. With 0 it must be an ActivityPlayer, and any other value needs an
 * AlertDialog. A mismatched pair throws ClassCastException.
 */
public final class ControlClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public ControlClickListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ActivityPlayer activity = (ActivityPlayer) target;
                StoreUtils.animateTap(activity.playLayout);
                // pausedByUser is a static flag on the service that this listener only reads. When
                // it is true the activity sends ACTION_PLAY, otherwise ACTION_PAUSE.
                if (PlayerAudioService.pausedByUser) {
                    activity.sendServiceAction("ACTION_PLAY");
                } else {
                    activity.sendServiceAction("ACTION_PAUSE");
                }
                break;
            // Every non-zero type, not just 1, takes this branch and dismisses the dialog.
            default: {
                AlertDialog dialog = (AlertDialog) target;
                dialog.dismiss();
                break;
            }
        }
    }
}
