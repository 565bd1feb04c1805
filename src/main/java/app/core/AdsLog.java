/*
 * Writes messages to the Android log under tag "Ads", with warnings and errors always allowed and
 * lower levels left to the platform's per-tag setting. Plain-message methods log text of up to
 * 4000 characters in one call and pass longer text to the shared splitter, logging the first part
 * under "Ads" and later parts under "Ads-cont". The throwable variants never split.
 */
package app.core;

import android.util.Log;

import java.util.Iterator;

public class AdsLog {

  private static final String LOG_TAG = "Ads";
  private static final String LOG_TAG_CONT = "Ads-cont";
  public static final app.text.TextSplitter splitter = new app.text.TextSplitter(new IdentityTransform(0));

  public static void error(String msg) {
    if (isLoggable(Log.ERROR)) {
          // Null or short text is logged whole: a 4000-character message is still one call, while
          // 4001 or more goes through the splitter.
          if (msg == null || msg.length() <= 4000) {
              Log.e(LOG_TAG, msg);
              return;
          }

          boolean first = true;
          Iterator it = splitter.do__2(msg);

          while (it.hasNext()) {
              String part = (String) it.next();
              if (first) {
                  Log.e(LOG_TAG, part);
              } else {
                  Log.e(LOG_TAG_CONT, part);
              }
              first = false;
          }
      }
  }

  public static void errorWithThrowable(String s, Throwable t) {
    if (isLoggable(Log.ERROR)) {
      Log.e(LOG_TAG, s, t);
    }
  }

  /**
   * A null exception falls back to warn, which may split a long message; a non-null one goes to
   * warnWithThrowable, which logs in one call.
   */
  public static void warnWithException(String message, Exception e) {
      if (isLoggable(Log.WARN)) {
          if (e != null) {
              warnWithThrowable(withCaller(message), e);
          } else {
              warn(withCaller(message));
          }
      }
  }

  public static String withCaller(String message) {
    // Appends the line number of the calling frame, taken from the current stack.
    StackTraceElement[] stacks = Thread.currentThread().getStackTrace();
    if (stacks.length >= 4) {
      String interalStack =  " @" + stacks[3].getLineNumber();
      return message + interalStack;

    } else {
      return message;
    }
  }

  public static void warnWithThrowable(String s, Throwable t) {
    if (isLoggable(Log.WARN)) {
      Log.w(LOG_TAG, s, t);
    }
  }

  public static void warn(String msg) {
    if (isLoggable(Log.WARN)) {
        if (msg == null || msg.length() <= 4000) {
            Log.w(LOG_TAG, msg);
            return;
        }

        boolean first = true;

        String part;
        // The update clause clears first after each part, so only the first part carries the main
        // tag.
        for(Iterator it = splitter.do__2(msg); it.hasNext(); first = false) {
            part = (String)it.next();
            if (first) {
                Log.w(LOG_TAG, part);
            } else {
                Log.w(LOG_TAG_CONT, part);
            }
        }
    }
  }

  public static void info(String msg) {
      if (isLoggable(Log.INFO)) {
          if (msg == null || msg.length() <= 4000) {
              Log.i(LOG_TAG, msg);
              return;
          }

          boolean first = true;

          String part;
          for(Iterator it = splitter.do__2(msg); it.hasNext(); first = false) {
              part = (String)it.next();
              if (first) {
                  Log.i(LOG_TAG, part);
              } else {
                  Log.i(LOG_TAG_CONT, part);
              }
          }
      }
  }

  public static void debug(String msg) {
      if (isLoggable(Log.DEBUG)) {
          // msg must be non-null here, since its length is read directly.
          if (msg.length() <= 4000) {
              Log.d(LOG_TAG, msg);
              return;
          }

          boolean first = true;
          Iterator part = splitter.do__2(msg);

          while (part.hasNext()) {
              String line = (String) part.next();
              if (first) {
                  Log.d(LOG_TAG, line);
              } else {
                  Log.d(LOG_TAG_CONT, line);
              }

              first = false;
          }
      }
  }

  public static void debugWithThrowable(String s, Throwable t) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(LOG_TAG, s, t);
    }
  }

  public static boolean isLoggable(int logLevel) {
      // WARN (5) and ERROR (6) are at or above the threshold and return true at once; DEBUG (3) is
      // below it and is checked with Log.isLoggable for tag "Ads".
      return logLevel >= Log.WARN ? true : Log.isLoggable(LOG_TAG, logLevel);
  }
}
