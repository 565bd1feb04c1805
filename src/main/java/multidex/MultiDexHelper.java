package multidex;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.HashSet;

/**
 * Secondary dex support: a VM from version 2.1 on (ART) loads them itself, and each APK is set up
 * once.
 */
public final class MultiDexHelper {
    public static final HashSet<File> installedApks = new HashSet<>();
    public static final boolean vmHasMultidexSupport = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDexHelper() {
    }

    public static boolean isVmMultidexCapable(String version) {
        if (version == null) {
            return false;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)\\.(\\d+)").matcher(version);
        if (!m.lookingAt()) {
            return false;
        }
        int major = Integer.parseInt(m.group(1));
        int minor = Integer.parseInt(m.group(2));
        return major > 2 || (major == 2 && minor >= 1);
    }

    /** Records the APK as set up; its secondary dex files are the VM's to load. */
    public static void install(Context context, File sourceApk, File dataDir) throws Exception {
        synchronized (installedApks) {
            if (installedApks.add(sourceApk)) {
                Log.i("MultiDex", "Secondary dex files of " + sourceApk + " are loaded by the VM, data in " + dataDir);
            }
        }
    }
}
