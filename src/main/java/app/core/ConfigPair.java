/*
 * Immutable holder pairing a pending ad request with an executor provider.
 */
package app.core;

public final class ConfigPair {
   public final PendingAdRequest first;
   public final AdExecutorProvider second;

   public ConfigPair(PendingAdRequest first, AdExecutorProvider second) {
      this.first = first;
      this.second = second;
   }
}
