/*
 * Immutable bundle of fourteen configuration values, each set once by the constructor and read
 * through public final fields.
 */
package app.core;

public final class ConfigSnapshot {
	public final boolean isPrimary;
	public final boolean isSecure;
	public final String name;
	public final boolean isEnabled;
	public final boolean isEncrypted;
	public final boolean isLocal;
	public final String endpoint;
	public final String token;
	public final String label;
	public final int maxRetries;
	public final int timeoutMs;
	public final float scaleFactor;
	public final int priority;
	public final int version;

   /**
    * Each argument goes to the field of the same name. Note that label is the ninth parameter,
    * between token and maxRetries, so callers must pass values in exactly this order.
    */
   public ConfigSnapshot(boolean isPrimary, boolean isSecure, String name, boolean isEnabled, boolean isEncrypted, boolean isLocal, String endpoint, String token, String label, int maxRetries, int timeoutMs, float scaleFactor, int priority, int version) {
      this.isPrimary = isPrimary;
      this.isSecure = isSecure;
      this.name = name;
      this.isEnabled = isEnabled;
      this.isEncrypted = isEncrypted;
      this.isLocal = isLocal;
      this.endpoint = endpoint;
      this.token = token;
      this.maxRetries = maxRetries;
      this.timeoutMs = timeoutMs;
      this.scaleFactor = scaleFactor;
      this.priority = priority;
      this.version = version;
		this.label = label;
   }
}
