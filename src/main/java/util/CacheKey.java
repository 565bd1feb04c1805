/*
 * Immutable hash key made of a name and an integer version; two keys are equal when both parts
 * match.
 */
package util;

public final class CacheKey {
   public final String name;
   public final int version;

   public CacheKey(String name, int version) {
      this.name = name;
      this.version = version;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CacheKey)) {
         return false;
      } else {
         CacheKey key = (CacheKey)other;
         // Versions are compared first because the int check is cheaper than string equality. The
         // name must be non-null or equals throws.
         if (this.version != key.version) {
            return false;
         } else {
            return this.name.equals(key.name);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: ("a", 1) hashes to 97 * 31 + 1 = 3008.
      return this.name.hashCode() * 31 + this.version;
   }
}
