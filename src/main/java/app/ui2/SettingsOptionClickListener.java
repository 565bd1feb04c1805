/*
 * Opens the player's options dialog when the option button is tapped. It does so only on API 23
 * and later, only when checkStoragePermissions(1) returns true, and only once the app may write
 * system settings. With that permission it inflates dialog_option and wires the call, alarm,
 * notification, downloaded and close rows to listeners that all share the one dialog. Without that
 * permission it opens the system screen where the user can grant it for this package.
 */
package app.ui2;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.weldatia.amdahnabawiyamaghribiya.Activities.ActivityPlayer;
import com.weldatia.amdahnabawiyamaghribiya.R;

import app.audio.StoreUtils;

public final class SettingsOptionClickListener implements View.OnClickListener {
    public final ActivityPlayer player;

    public SettingsOptionClickListener(ActivityPlayer activity) {
        this.player = activity;
    }

    @Override
    public final void onClick(View v) {
        ActivityPlayer activity = this.player;
        StoreUtils.animateTap(activity.optionButton);
        // Short-circuit order matters: Settings.System.canWrite exists only from API 23, and on
        // older versions checkStoragePermissions is never called, so the tap only plays the
        // animation.
        if (Build.VERSION.SDK_INT >= 23 && activity.checkStoragePermissions(1)) {
            if (Settings.System.canWrite(activity)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View optionView = activity.getLayoutInflater().inflate(R.layout.dialog_option, (ViewGroup) null);
                builder.setView(optionView).setCancelable(true);
                AlertDialog optionDialog = builder.create();
                optionDialog.show();
                // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn, and
                // the window exists because show() has already run.
                optionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                View callOption = (RelativeLayout) optionView.findViewById(R.id.call);
                View notificationOption = (RelativeLayout) optionView.findViewById(R.id.notification);
                View alarmOption = (RelativeLayout) optionView.findViewById(R.id.alarm);
                View downloadedOption = (RelativeLayout) optionView.findViewById(R.id.downloaded);
                callOption.setOnClickListener(new PlayerModeZeroListener(activity, optionDialog));
                alarmOption.setOnClickListener(new PlayerModeOneListener(activity, optionDialog));
                notificationOption.setOnClickListener(new StopSleepClickListener(activity, optionDialog));
                downloadedOption.setOnClickListener(new SetSleepClickListener(activity, optionDialog));
                optionView.findViewById(R.id.close).setOnClickListener(new PlayerDialogDismissListener(activity, optionDialog));
                return;
            }
            // Ask the user to grant permission to modify system settings
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            // The data URI is "package:" followed by this app's package name, which makes the
            // settings screen open for this app.
            intent.setData(Uri.parse(util.StringBuilders.newBuilder("package:").append(activity.getPackageName()).toString()));
            intent.addFlags(268435456);
            activity.startActivity(intent);
        }
    }
}
