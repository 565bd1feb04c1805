/*
 * Reports, as a Boolean, whether external storage is mounted with read and write access; one
 * shared instance serves all callers.
 */
package app.core;

import android.os.Environment;

import java.util.concurrent.Callable;

public final class ExternalStorageChecker implements Callable {
    public static final ExternalStorageChecker INSTANCE = new ExternalStorageChecker();

    @Override
    public final Object call() {
        return Boolean.valueOf(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()));
    }
}
