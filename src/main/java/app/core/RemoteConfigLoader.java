package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * The list AppStateTracker loads once in the background: the permissions the app asks for that
 * have been granted, read from its own package info. An unknown package gives an empty list.
 */
public final class RemoteConfigLoader implements Callable {
    public final AppStateTracker owner;

    public RemoteConfigLoader(AppStateTracker owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        Context context = this.owner.appContext;
        ArrayList granted = new ArrayList();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getApplicationInfo().packageName, PackageManager.GET_PERMISSIONS);
            String[] permissions = info.requestedPermissions;
            int[] flags = info.requestedPermissionsFlags;
            if (permissions != null && flags != null) {
                for (int i = 0; i < permissions.length; i++) {
                    if ((flags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                        granted.add(permissions[i]);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Nothing is known about the package; the list stays empty.
        }
        return granted;
    }
}
