/*
 * Hash key of a name and a nullable Long, compared by value. Both fields are public and mutable,
 * so changing them after the key is stored in a hash collection moves its hash.
 */
package util;

public final class LongKey {
   public String name;
   public Long value;

   public LongKey(String name, long value) {
      this.name = name;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof LongKey)) {
         return false;
      } else {
         LongKey key = (LongKey)other;
         if (!this.name.equals(key.name)) {
            return false;
         } else {
            Long ownValue = this.value;
            Long otherValue = key.value;
            // Two null values count as equal; null against non-null does not.
            if (ownValue != null) {
               result = ownValue.equals(otherValue);
            } else if (otherValue != null) {
               result = false;
            }

            return result;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The name must be non-null or this throws.
      int nameHash = this.name.hashCode() * 31;
      Long ownValue = this.value;
      int valueHash;
      if (ownValue != null) {
         valueHash = ownValue.hashCode();
      } else {
         // A null value contributes 0, so ("a", null) hashes to 97 * 31 = 3007 while ("a", 5L)
         // hashes to 3012.
         valueHash = 0;
      }

      return nameHash + valueHash;
   }
}
