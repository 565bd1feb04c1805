/*
 * Stores the held list in the Bundle passed to accept, under the key android_permissions,
 * replacing any earlier value there.
 */
package app.core;

import android.os.Bundle;

import java.util.ArrayList;

public final class PermissionBundleSetter implements ResultCallback {
    public final ArrayList permissions;

    @Override
    public final void accept(Object obj) {
        ((Bundle) obj).putStringArrayList("android_permissions", this.permissions);
    }

    public PermissionBundleSetter(ArrayList permissions) {
        this.permissions = permissions;
    }
}
