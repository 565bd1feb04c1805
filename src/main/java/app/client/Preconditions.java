/*
 * Static guard helpers that throw when a precondition is broken. Emptiness and null checks raise
 * IllegalArgumentException or NullPointerException, and state and thread checks raise
 * IllegalStateException.
 */
package app.client;

import android.os.Looper;
import android.text.TextUtils;

import app.signin.ClientHandler;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class Preconditions
{
  @EnsuresNonNull({"#1"})
  public static void checkNotEmpty(String paramString1, String paramString2)
  {
    if (TextUtils.isEmpty(paramString2)) {
      throw new IllegalArgumentException(paramString1);
    }
  }
  
  public static void checkNotMainThread(String paramString)
  {
    if (Looper.getMainLooper() == Looper.myLooper()) {
      throw new IllegalStateException(paramString);
    }
  }
  
  public static void checkThread(ClientHandler paramClientHandler)
  {
    Looper localLooper = Looper.myLooper();
    if (localLooper != paramClientHandler.getLooper())
    {
      String currentName;
      if (localLooper != null) {
        currentName = localLooper.getThread().getName();
      } else {
        currentName = "null current looper";
      }
      String handlerName = paramClientHandler.getLooper().getThread().getName();
      // The capacity is the two thread names plus 36, the total length of the three fixed text
      // parts (18 + 17 + 1). It only presizes the builder.
      int length = String.valueOf(handlerName).length() + 36 + String.valueOf(currentName).length();
      String message = new StringBuilder(length).append("Must be called on ").append(handlerName).append(" thread, but got ")
              .append(currentName).append(".").toString();
      throw new IllegalStateException(message);
    }
  }
  
  public static void checkLooper(ClientHandler handler, String errorMessage)
  {
    if (Looper.myLooper() != handler.getLooper()) {
      throw new IllegalStateException(errorMessage);
    }
  }
  
  public static void checkMainThread(String paramString)
  {
    if (Looper.getMainLooper() == Looper.myLooper()) {
      return;
    }
    throw new IllegalStateException(paramString);
  }
  
  @EnsuresNonNull({"#1"})
  public static void checkNotNull(Object paramObject)
  {
    if (paramObject == null) {
      throw new NullPointerException("null reference");
    }
  }
  
  @EnsuresNonNull({"#1"})
  public static void checkNotNullWithMessage(Object paramObject, String paramString)
  {
    if (paramObject == null) {
      throw new NullPointerException(paramString);
    }
  }
  
  @EnsuresNonNull({"#1"})
  public static void checkNotEmptyOrNull(String paramString)
  {
    if (!TextUtils.isEmpty(paramString))
    {
      return;
    }
    else
    {
      throw new IllegalArgumentException("Given String is empty or null");
    }
  }
  
  public static void checkStateWithMessage(String paramString, boolean paramBoolean)
  {
    if (!paramBoolean) {
      // String.valueOf turns a null message into the text "null" instead of failing.
      throw new IllegalStateException(String.valueOf(paramString));
    }
  }
  
  public static void checkState(boolean paramBoolean)
  {
    if (!paramBoolean) {
      throw new IllegalStateException();
    }
  }
  
  public static void checkArgument(String paramString, boolean paramBoolean)
  {
    if (!paramBoolean) {
      throw new IllegalArgumentException(String.valueOf(paramString));
    }
  }
}
