/*
 * Named lifecycle states, each holding a label that toString returns. Three shared constants cover
 * the usual states, and since equals is not overridden, instances compare by identity.
 */
package app.core;

public final class LifecycleState {
	public static final LifecycleState ENABLED = new LifecycleState("ENABLED");
	public static final LifecycleState DISABLED = new LifecycleState("DISABLED");
	public static final LifecycleState DESTROYED = new LifecycleState("DESTROYED");
	public final String label;

   public LifecycleState(String label) {
      this.label = label;
   }

   @Override
   public final String toString() {
      return this.label;
   }
}
