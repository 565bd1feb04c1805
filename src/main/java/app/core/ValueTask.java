/*
 * Completion step that copies a finished future's result into its owner.
 */
package app.core;

public final class ValueTask<V> implements Runnable {
  public final AdRef<? extends V> future;
  public final Future2<V> owner;

  public ValueTask(Future2<V> owner, AdRef<? extends V> future) {
    this.owner = owner;
    this.future = future;
  }

  @Override
  public final void run() {
    // If the owner's value has already changed, the owner was settled another way and this task
    // does nothing.
    if (this.owner.value != this) {
      return;
    }
    // Only the winning compare-and-set runs postComplete.
    if (Future2.helper.casValue(this.owner, this, Future2.getDone(this.future))) {
      Future2.postComplete(this.owner);
    }
  }
}
