/*
 * Converts the checksum list from the PackageManager into one hex string for a SettableResult. The
 * first entry of type 8 is encoded at two characters per byte. A null list, a list with no such
 * entry, or any exception sets null instead.
 */
package app.core;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumsCallback implements PackageManager.OnChecksumsReadyListener {
    public final SettableResult callback;

    public ChecksumsCallback(SettableResult callback) {
        this.callback = callback;
    }

    public final void onChecksumsReady(List list) {
        SettableResult callback = this.callback;
        if (list == null) {
            callback.set(null);
            return;
        }
        try {
            int size = list.size();
            int index = 0;

            // Only the first type-8 entry is used; any later ones are ignored.
            for (int i = 0; i < size; ++i) {
                ApkChecksum apk = (ApkChecksum) list.get(i);
                if (apk.getType() == 8) {
                    byte[] value = apk.getValue();
                    int length = value.length;
                    // Two hex characters per byte
                    char[] chars = new char[length + length];
                    for (; index < value.length; index++) {
                        int unsigned = value[index] & 0xff;
                        int position = index + index;
                        char[] digits = UiConstants.HEX_DIGITS;
                        // High nibble first; for example, byte 0xA5 becomes digits[10] followed by
                        // digits[5].
                        chars[position] = digits[unsigned >>> 4];
                        chars[position + 1] = digits[unsigned & 0xf];
                    }
                    callback.set(new String(chars));
                    return;
                }
            }

            callback.set(null);
        } catch (Throwable e) {
            callback.set(null);
        }
    }
}
