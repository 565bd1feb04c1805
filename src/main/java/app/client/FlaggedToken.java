/*
 * Immutable pair of a string token and a boolean enabled flag.
 */
package app.client;

public final class FlaggedToken {
   public final String token;
   public final boolean enabled;


   public FlaggedToken(String token, boolean enabled) {
      this.token = token;
      this.enabled = enabled;
   }
}
