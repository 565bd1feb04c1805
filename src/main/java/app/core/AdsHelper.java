/*
 * Groups Android helpers. They cover a runtime permission check that also consults the app op tied
 * to the permission, coroutine exception dispatch, and a trigger that enqueues a debug-logging
 * update when developer settings are on. As a RemoteCallback3 it invokes a ResultHolder result,
 * and as a JsonParser it turns a JSONObject into a byte stream. The static instances and factories
 * are created once, at class load.
 */
package app.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.RemoteException;
import android.provider.Settings;

import java.io.ByteArrayInputStream;

import org.json.JSONObject;

import app.ads.AdDebugLoggingUpdater;
import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;
import app.pool.ObjectUtil;
import app.ui.Common;

public class AdsHelper implements JsonParser, RemoteCallback3, DefaultValueHolder {

  public static final AdsHelper instance = new AdsHelper();

  public static final ServiceFactory9 debugLogger = new ServiceFactory9(0);

  public static final ObjectFactory5 debugExecutor = new ObjectFactory5(3);

  public static final AdsHelper secondaryInstance = new AdsHelper();

  public static final AdsHelper defaultInstance = new AdsHelper();

  /**
   * Returns PERMISSION_DENIED when the runtime check fails. It returns PERMISSION_GRANTED when the
   * check passes and no app op is tied to the permission, which is always the case below API 23.
   * Otherwise the op mode decides the result.
   */
  public static int hasPermission(Context context, String permission) {
    int pid = android.os.Process.myPid();
    int uid = android.os.Process.myUid();
    String packageName = context.getPackageName();
    int permissionResult = context.checkPermission(permission, pid, uid);
    if (permissionResult == PackageManager.PERMISSION_DENIED) {
      return PackageManager.PERMISSION_DENIED;
    }
    int sdkVersion = Build.VERSION.SDK_INT;
    String op = sdkVersion >= 23 ? AppOpsManagerCompat.permissionToOp(permission) : null;
    if (op == null) {
      return PackageManager.PERMISSION_GRANTED;
    }
    if (packageName == null) {
      // Falls back to the first package sharing this uid. If there is none, the permission counts
      // as denied.
      String[] packages = context.getPackageManager().getPackagesForUid(uid);
      if (packages == null || packages.length <= 0) {
        return PackageManager.PERMISSION_DENIED;
      }
      packageName = packages[0];
    }
    int mode;
    boolean sameCaller = android.os.Process.myUid() == uid;
    if (sameCaller && ObjectUtil.equal(context.getPackageName(), packageName)) {
      // On API 29 and above the op is checked for the calling uid first. Only if that is allowed
      // is it checked again for this process's uid with the op package name, and that second mode
      // decides.
      if (sdkVersion >= 29) {
        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
        mode = appOpsManager.checkOpNoThrow(op, Binder.getCallingUid(), packageName);
        if (mode == AppOpsManager.MODE_ALLOWED) {
          mode =
              appOpsManager.checkOpNoThrow(
                  op, uid, context.getOpPackageName());
        }
      } else {
        // On API 23 to 28 the op is noted through noteProxyOpNoThrow for the resolved package.
        mode =
            sdkVersion >= 23
                ? ContextCompat.getSystemService(context, AppOpsManager.class).noteProxyOpNoThrow(
                    op,
                    packageName)
                : AppOpsManager.MODE_IGNORED;
      }
    } else {
      mode =
          sdkVersion >= 23
              ? ContextCompat.getSystemService(context, AppOpsManager.class).noteProxyOpNoThrow(op, packageName)
              : AppOpsManager.MODE_IGNORED;
    }
    // -2: the permission is granted but its app op is not allowed
    return (mode == AppOpsManager.MODE_ALLOWED) ? PackageManager.PERMISSION_GRANTED : -2;
  }

  /**
   * Passes the exception to the element the context holds under the given key, if there is one,
   * and returns. If that handler throws a different throwable, it is wrapped in a RuntimeException
   * with the original added as suppressed. With no element, or after such a failure, the final
   * call receives the original or wrapped exception.
   */
  public static final void handleCoroutineException(
      kotlin.coroutines.CoroutineContext context, Throwable originalException) {
    try {
      c1.zN handler = context.get(c1.zN.fK.do__2);
      if (handler != null) {
        handler.handleException(context, originalException);
        return;
      }
    } catch (Throwable handlerException2) {
      if (originalException != handlerException2) {
        RuntimeException original =
            new RuntimeException(
                "Exception while trying to handle coroutine exception", handlerException2);
        Common.addSuppressed(original, originalException);
        originalException = original;
      }
    }
    c1.Ax.do__2(context, originalException);
  }

  public static void updateDebugLogging(final Context context) {
    boolean isEnabled = false;
    // The developer-settings global is read only while this flag is on. A failed read logs a
    // warning and leaves isEnabled false, so the method returns.
    if ((Boolean) AdFlags.checkDeveloperSettings.get()) {
      try {
        isEnabled =
            Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0)
                != 0;
      } catch (Exception ex) {
        AdsLog.warnWithThrowable("Fail to determine debug setting.", ex);
      }
    }
    if (!isEnabled) {
      return;
    }
    // The enabled state is read under AdDebugSettings.lock so it matches what other holders of that
    // lock have written.
    synchronized (AdDebugSettings.lock) {
      isEnabled = AdDebugSettings.enabled;
    }
    // No update is needed if logging is already enabled. Only the off-to-on case enqueues an
    // AdDebugLoggingUpdater, and its task gets a logging callback.
    if (isEnabled) {
      return;
    }
    AdRef task = new AdDebugLoggingUpdater(context).enqueue();
    AdsLog.info("Updating ad debug logging enablement.");
    Utils.addLoggingCallback(task, "AdDebugLogUpdater.updateEnablement");
  }

  @Override
  public void onResult(Object object) throws RemoteException {
    ((ResultHolder) object).invoke();
  }

  @Override
  public Object fromJson(JSONObject jSONObject) {
    // The stream holds the JSON text encoded with CodecHolder.UTF8.
    return new ByteArrayInputStream(jSONObject.toString().getBytes(CodecHolder.UTF8));
  }
}
