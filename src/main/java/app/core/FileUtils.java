/*
 * Static helpers for files and ASCII text: recursive delete, creating and resolving directories,
 * writing bytes, ASCII-only case conversion and comparison, reading a keyset from a stream, and
 * flag-gated debug logging. As a Callback3, the shared INSTANCE answers accept with an error
 * parcel built from code 11.
 */
package app.core;

import ads.client.ResponseInfoParcel;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import streams.Closeables;

public final class FileUtils implements Callback3 {
   public static final FileUtils INSTANCE = new FileUtils();
   public static final ObjectFactory2 lock = new ObjectFactory2();

   public static boolean deleteRecursively(File f) {
      if (!f.exists()) {
         return true;
      } else {
         File[] children = f.listFiles();
         boolean allOk = true;
         if (children != null) {
            for (File child : children) {
               // The recursive call is evaluated before allOk, so every child is tried even after
               // a failure. A null child counts as a failure.
               allOk = child != null && deleteRecursively(child) && allOk;
            }
         }

         // The directory itself is deleted last, after its children. listFiles gives null for a
         // plain file, which is then simply deleted.
         return f.delete() && allOk;
      }
   }

   public static File resolveFile(String dirName, String fileName, File parent) {
      // Returns null if either name is empty. Otherwise the parent directory is created as a side
      // effect.
      return !TextUtils.isEmpty(dirName) && !TextUtils.isEmpty(fileName) ? new File(resolveDirectory(parent, dirName), fileName) : null;
   }

   public static boolean writeBytes(File file, byte[] data) {
      FileOutputStream stream = null;
      try {
         stream = new FileOutputStream(file);
         stream.write(data);
         stream.flush();
      } catch (IOException e) {
         // Any write failure returns false, and the stream is closed in both cases.
         return false;
      } finally {
         Closeables.closeQuietly(stream);
      }
      return true;
   }

   public static String toUpperAscii(String s) {
      int length = s.length();

      for (int i = 0; i < length; ++i) {
         char c0 = s.charAt(i);
         if (c0 >= 'a' && c0 <= 'z') {
            // The array is copied only once a lowercase letter is found, so an input without one
            // is returned unchanged. For example, 'a' (97) & 95 gives 'A' (65).
            char[] chars = s.toCharArray();

            for (; i < length; ++i) {
               char c = chars[i];
               if (c >= 'a' && c <= 'z') {
                  chars[i] = (char) ((char)c & 95);
               }
            }

            return String.valueOf(chars);
         }
      }

      return s;
   }

   public static String toLowerAscii(String s) {
      int length = s.length();

      for (int i = 0; i < length; ++i) {
         char c0 = s.charAt(i);
         if (c0 >= 'A' && c0 <= 'Z') {
            char[] chars = s.toCharArray();

            for (; i < length; ++i) {
               char c = chars[i];
               if (c >= 'A' && c <= 'Z') {
                  // Setting bit 32 changes only 'A' to 'Z'. For example, 'Q' (81) becomes 'q'
                  // (113).
                  chars[i] = (char) ((char)c | 32);
               }
            }

            return String.valueOf(chars);
         }
      }

      return s;
   }

   public static File resolveDirectory(File parent, String name) {
      if (TextUtils.isEmpty(name)) {
         return null;
      } else {
         File f = new File(parent, name);
         ensureDirectory(f, false);
         return f;
      }
   }

   public static KeysetHandle readKeyset(KeyHolder keysetInputStream) throws GeneralSecurityException, IOException {
      Keyset keyset = null;
      try {
          // The stream is closed even if parsing throws.
          keyset = Keyset.parseFrom((InputStream) keysetInputStream.payload, SharedCache.getSharedInstance());
      }
      finally {
           ((InputStream) keysetInputStream.payload).close();
      }

       return KeysetHandle.create(keyset);
   }

   public static void ensureDirectory(File f, boolean clear) {
      // With clear set, a plain file standing at that path is deleted so the directory can be
      // made. A failure of mkdirs is not reported.
      if (clear && f.exists() && !f.isDirectory()) {
         f.delete();
      }

      if (!f.exists()) {
         f.mkdirs();
      }
   }

   public static boolean equalsIgnoreCaseAscii(String thisStr, CharSequence another) {
      boolean ignoreCase = true;
      int n = thisStr.length();
      if (thisStr == another) {
         return ignoreCase;
      } else if (n != another.length()) {
         return false;
      } else {
         for (int i = 0; i < n; i++) {
            char c0 = thisStr.charAt(i);
            char c1 = another.charAt(i);
            if (c0 != c1) {
               // Maps ASCII letters of either case to 0..25; anything else falls outside that range.
               c0 = (char) ((c0 | 32) - 97);
               // Example: 'Q' and 'q' both map to 16 and match. '[' maps to 26 and '@' to 65535,
               // so each fails unless the two characters are identical.
               char c2 = (char) ((c1 | 32) - 97);
               if (c0 >= 26 || c0 != c2) {
                  return false;
               }
            }
         }

         return ignoreCase;
      }
   }

   public static void logDebug(String message) {
      Boolean enabled = (Boolean) SafeBrowsingFlags.DEBUG_FLAG.get();
      if (enabled)
      {
         AdsLog.debug(message);
      }
   }

   @Override
   public void accept (Object b) {
      EventListener2 a = (EventListener2)b;
      // Every event is reported as an error built from code 11, with no further details.
      ResponseInfoParcel cc = ErrorUtil.build(11,null, null);
      a.onEvent(cc);
   }
}
