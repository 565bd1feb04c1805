/*
 * Static helpers for executor wrapping, XML pull-parser lookups, choosing a browser package that
 * offers the custom tabs service, a FIPS compatibility check and naming KEM algorithm numbers. The
 * package choice is kept in cachedPackage, so the package queries stop once a non-null answer has
 * been found. As a callback, it forwards to onError.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.logging.Level;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class CustomTabsHelper implements Callback3 {
  public static final CustomTabsHelper INSTANCE = new CustomTabsHelper();

  public static final CustomTabsConfig DEFAULT_CONFIG = new CustomTabsConfig(0);
  public static String cachedPackage;

  public static Executor wrapIfNeeded(Executor executor, AbstractFutureBase policy) {
    Objects.requireNonNull(executor);
    // MainExecutor.INSTANCE is returned as is, and any other executor is wrapped with the policy.
    // A null executor throws NullPointerException first.
    return executor == MainExecutor.INSTANCE
        ? executor
        : new WrappedExecutor(executor, policy);
  }

  public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
    // Both tests must hold, so a matching name on an end tag gives false.
    return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
  }

  public static String getPreferredPackage(Context context) {
    // A null result is not remembered, so with no suitable package the lookup repeats on every
    // call.
    String cached = cachedPackage;
    if (cached != null) {
      return cached;
    }
    PackageManager packageManager = context.getPackageManager();

    boolean hasSpecializedHandler = false;
    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
    ResolveInfo resolveActivity = packageManager.resolveActivity(intent, 0);
    String defaultPackage = resolveActivity != null ? resolveActivity.activityInfo.packageName : null;

    List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
    ArrayList arrayList = new ArrayList();
    for (ResolveInfo resolveInfo : queryIntentActivities) {
      Intent serviceIntent = new Intent();
      serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
      serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
      // A VIEW handler counts only if its package also resolves the custom tabs service action.
      if (packageManager.resolveService(serviceIntent, 0) != null) {
        arrayList.add(resolveInfo.activityInfo.packageName);
      }
    }
    // None found gives null, and a single candidate is taken outright; only several candidates
    // reach the default-handler and fixed-list logic below.
    if (arrayList.isEmpty()) {
      cachedPackage = null;
    } else if (arrayList.size() == 1) {
      cachedPackage = (String) arrayList.get(0);
    } else {

      if (!TextUtils.isEmpty(defaultPackage)) {
        try {

          // Flag 64 is PackageManager.GET_RESOLVED_FILTER, which fills in each filter that the
          // checks below read.
          List<ResolveInfo> handlers = context.getPackageManager().queryIntentActivities(intent, 64);
          if (handlers != null && handlers.size() != 0) {
            Iterator<ResolveInfo> it = handlers.iterator();
            while (true) {
              if (!it.hasNext()) {
                break;
              }
              ResolveInfo handler = it.next();
              IntentFilter intentFilter = handler.filter;
              // A handler whose filter names both data authorities and data paths counts as
              // specialized.
              if (intentFilter != null && intentFilter.countDataAuthorities() != 0 && intentFilter.countDataPaths() != 0 && handler.activityInfo != null) {
                hasSpecializedHandler = true;
                break;
              }
            }
          }
        } catch (RuntimeException e) {

          // The failure leaves hasSpecializedHandler false, so the default package can still be
          // chosen.
          Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers");
        }
        // The default handler is only preferred when no specialized handler exists.
        if (!hasSpecializedHandler && arrayList.contains(defaultPackage)) {

          cachedPackage = defaultPackage;
          return defaultPackage;
        }
      }
      // Otherwise the first of these fixed names found among the candidates wins; if none is
      // found, cachedPackage stays null.
      if (arrayList.contains("com.android.chrome")) {
        cachedPackage = "com.android.chrome";
      } else if (arrayList.contains("com.chrome.beta")) {
        cachedPackage = "com.chrome.beta";
      } else if (arrayList.contains("com.chrome.dev")) {
        cachedPackage = "com.chrome.dev";
      } else if (arrayList.contains("com.google.android.apps.chrome")) {
        cachedPackage = "com.google.android.apps.chrome";
      }
    }

    return cachedPackage;
  }

  public static String getAttributeValue(XmlPullParser parser, String name) {
    int attributeCount = parser.getAttributeCount();
    for (int i = 0; i < attributeCount; i++) {
      // Names are compared exactly, and the first match wins.
      if (parser.getAttributeName(i).equals(name)) {
        return parser.getAttributeValue(i);
      }
    }
    return null;
  }

  public static boolean isFipsCompatible(int fipsPolicy) {
    // Policy 1 passes only when LoggerState is not initialized. Any other policy passes when
    // LoggerState is not initialized, or when it is and the runtime reports a FIPS build.
    if (fipsPolicy - 1 != 0) {
      if (LoggerState.isInitialized()) {
        Boolean isFipsBuild;
        try {
          // Reached by reflection so the class need not exist. Any failure is logged and counted
          // as not a FIPS build, e.g. policy 2 with LoggerState initialized and no such class
          // gives false.
          isFipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
              .invoke(null);
        } catch (Exception e) {
          LoggerState.LOGGER.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
              "checkConscryptIsAvailableAndUsesFipsBoringSsl",
              "Conscrypt is not available or does not support checking for FIPS build.");
          isFipsBuild = Boolean.FALSE;
        }
        if (!isFipsBuild) {
          return false;
        }
      }
      return true;
    }

    return !LoggerState.isInitialized();
  }

  public static String getKemAlgorithmName(int kemAlgorithm) {
    // Only the numbers 2 to 6 have names; 0, 1, 7 and every other value give UNRECOGNIZED.
    if (kemAlgorithm == 2) {
      return "KEM_UNKNOWN";
    }
    if (kemAlgorithm == 3) {
      return "DHKEM_X25519_HKDF_SHA256";
    }
    if (kemAlgorithm == 4) {
      return "DHKEM_P256_HKDF_SHA256";
    }
    if (kemAlgorithm == 5) {
      return "DHKEM_P384_HKDF_SHA384";
    }
    if (kemAlgorithm != 6) {
      return "UNRECOGNIZED";
    }
    return "DHKEM_P521_HKDF_SHA512";
  }

  /**
   * The argument must be a LifecycleCallbacks, or the cast throws ClassCastException.
   */
  @Override
  public void accept(Object o) {
    ((LifecycleCallbacks) o).onError();
  }
}
