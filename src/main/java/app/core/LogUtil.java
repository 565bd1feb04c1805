/*
 * Writes error and warning lines to the Android log under one shared lock, optionally followed by
 * a formatted throwable. getStackTraceMessage walks the cause chain. If any cause is an
 * UnknownHostException, a short note replaces the trace. Otherwise the full stack trace is trimmed
 * and its tabs become four spaces.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

import org.checkerframework.dataflow.qual.Pure;

import strings.AudioKeys;

public final class LogUtil {

  public static final Object lock = new Object();

  @Pure
  public static void e(String s, String s2) {
    synchronized (lock) {
      Log.e(s, s2);
    }
  }

  @Pure
  public static void w(String s, String s2) {
    synchronized (lock) {
      Log.w(s, s2);
    }
  }

  @Pure
  public static String getStackTraceMessage(String str, Throwable th) {
    String trim;
    synchronized (LogUtil.lock) {
      // A null throwable leaves the message unchanged, and so does an empty trace.
      if (th == null) {
        trim = null;
      } else {
        Throwable th2 = th;
        while (true) {
          if (th2 == null) {
            trim = Log.getStackTraceString(th).trim().replace("\t", "    ");
            break;
          } else if (th2 instanceof UnknownHostException) {
            trim = "UnknownHostException (no network)";
            break;
          } else {
            th2 = th2.getCause();
          }
        }
      }
    }
    // Each trace line after the first is indented by two spaces, so "A\nB" becomes "A\n  B",
    // before AudioKeys.format combines it with the message.
    return !TextUtils.isEmpty(trim)
        ? AudioKeys.format(str, "\n  ", trim.replace("\n", "\n  "), "\n")
        : str;
  }

  @Pure
  public static void e(String str, String str2, Throwable th) {
    e(str, getStackTraceMessage(str2, th));
  }

  @Pure
  public static void w(String str, String str2, Exception exc) {
    w(str, getStackTraceMessage(str2, exc));
  }
}
