/*
 * Identifies a service binding by package name, action, user id and an optional flag, and serves
 * as the map key for connection states. equals and hashCode use the same fields, so keys built
 * from equal arguments find the same entry.
 */
package app.client;

import android.net.Uri;

import java.util.Arrays;

public final class ServiceKey {
   public static final Uri chimeraUri = (new Uri.Builder()).scheme("content").authority("com.google.android.gms.chimera").build();
   public final String packageName;
   public final String action;
   public final int userId;
   public final boolean optional;


   /**
    * Package name and action both go through checkNotEmptyOrNull before assignment; userId and
    * optional are stored as given.
    */
   public ServiceKey(String packageName, int userId, String action, boolean optional) {
      Preconditions.checkNotEmptyOrNull(packageName);
      this.packageName = packageName;
      Preconditions.checkNotEmptyOrNull(action);
      this.action = action;
      this.userId = userId;
      this.optional = optional;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other && (!(other instanceof ServiceKey) || !ObjectsUtil.equal(this.packageName, ((ServiceKey)other).packageName) || !ObjectsUtil.equal(this.action, ((ServiceKey)other).action) || !ObjectsUtil.equal((Object)null, (Object)null) || this.userId != ((ServiceKey)other).userId || this.optional != ((ServiceKey)other).optional)) {
         boolean result = false;
         return result;
      } else {
         boolean result = true;
         return result;
      }
   }

   @Override
   public final int hashCode() {
      String name = this.packageName;
      String serviceAction = this.action;
      Object[] parts = new Object[]{name, serviceAction, null, Integer.valueOf(this.userId), Boolean.valueOf(this.optional)};
      return Arrays.hashCode(parts);
   }

   @Override
   public final String toString() {
      String name = this.packageName;
      if(name == null) {
         Preconditions.checkNotNull((Object)null);
         throw null;
      }

      return name;
   }
}
