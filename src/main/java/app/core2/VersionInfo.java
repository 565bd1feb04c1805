/*
 * Records the application context and a "package-versionName" string for reporting. If the package
 * manager lookup fails, it uses "package-missing" instead. The entries map starts empty, and
 * adVersion and reportName stay unset.
 */
package app.core2;

import app.core.AdsLog;
import com.google.android.gms.common.wrappers.Wrappers;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.TreeMap;

public final class VersionInfo {
  public final Context appContext;
  public String adVersion;
  public final TreeMap entries;
  public String reportName;
  public final String packageKey;
  public final String packageVersion;

  public VersionInfo(Context context, String str) {
    this.appContext = context.getApplicationContext();
    this.packageKey = str;
    this.entries = new TreeMap();
    String packageName = context.getPackageName();
    String versionName;
    try {
      versionName =
          packageName
              + "-"
              + Wrappers.packageManager(context)
                  .getPackageInfo(context.getPackageName(), 0)
                  .versionName;
    } catch (PackageManager.NameNotFoundException e) {
      AdsLog.errorWithThrowable("Unable to get package version name for reporting", e);
      // String.valueOf turns a null package name into "null", so this line yields "null-missing"
      // instead of throwing.
      versionName = String.valueOf(packageName).concat("-missing");
    }
    this.packageVersion = versionName;
  }
}
