/*
 * Caches, per minimum APK version, the int returned by the provider's checkAvailability, so
 * repeated queries for the same requirement skip the provider. A version with no entry can take 0
 * from a larger cached version that already maps to 0. Otherwise the provider is asked, and its
 * answer is stored under that version.
 */
package app.client;

import android.content.Context;
import android.util.SparseIntArray;


public final class ApiAvailabilityCache {
   /**
    * Maps a minimum version to its stored result; reading with a default of -1 marks a version as
    * not yet stored.
    */
   public final SparseIntArray slotByApi = new SparseIntArray();
   public ApiAvailabilityProvider slotAllocator;

   public ApiAvailabilityCache(ApiAvailabilityProvider slotAllocator) {
      Preconditions.checkNotNull(slotAllocator);
      this.slotAllocator = slotAllocator;
   }

   /**
    * Returns 0 when client.isSupported() is false, without touching the cache.
    */
   public final int getOrAssignSlot(Context context, com.google.android.gms.common.api.fK.qH client) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(client);
      byte notRequired = 0;
      int minVersion;
      int cached;
      int size;
      int value;
      int result;
      int slot;
      if(client.isSupported()) {
         minVersion = client.getMinApkVersion();
         int missing = -1;
         cached = this.slotByApi.get(minVersion, missing);
         if(cached == -1) {
            int index = 0;

            // A larger key that already maps to 0 makes this one 0 as well.
            while(true) {
               cached = missing;
               size = this.slotByApi.size();
               if(index >= size) {
                  break;
               }

               int key = this.slotByApi.keyAt(index);
               if(key > minVersion) {
                  slot = this.slotByApi.get(key);
                  if(slot == 0) {
                     cached = 0;
                     break;
                  }
               }

               ++index;
            }

            // cached is still -1 here only if no larger key mapped to 0. For example, with {20 ->
            // 0} cached and minVersion 15, 20 > 15 maps to 0, so 15 is stored as 0 without a
            // provider call; with {10 -> 0} cached, the provider is called.
            if(cached == missing) {
               ApiAvailabilityProvider allocator = this.slotAllocator;
               slot = allocator.checkAvailability(context, minVersion);
            } else {
               slot = cached;
            }

            SparseIntArray slots = this.slotByApi;
            slots.put(minVersion, slot);
            value = slot;
         } else {
            value = cached;
         }

         result = value;
      } else {
         result = notRequired;
      }

      return result;
   }
}
