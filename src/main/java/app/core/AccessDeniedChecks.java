/*
 * Tells whether a throwable is an ErrnoException whose errno equals EACCES; any other throwable,
 * including null, yields false.
 */
package app.core;

import android.system.ErrnoException;
import android.system.OsConstants;

public final class AccessDeniedChecks {
   public static boolean isAccessDenied(Throwable e) {
      return hasEaccesErrno(e);
   }

   private static boolean hasEaccesErrno(Throwable e) {
      return e instanceof ErrnoException && ((ErrnoException)e).errno == OsConstants.EACCES;
   }
}
