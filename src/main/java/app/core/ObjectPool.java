/*
 * Keeps a deque of AdRef results made by submitting the factory to the creator; acquire tops the
 * pool up to one entry and then takes its head, all under the instance lock.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

import javax.annotation.concurrent.GuardedBy;

public final class ObjectPool {

  /**
   * Pooled entries.
   */
  @GuardedBy("this")
  public final LinkedBlockingDeque pool = new LinkedBlockingDeque();

  public final Callable factory;
  public final AdFormat2 creator;

  public synchronized AdRef acquire() {
    // Makes sure at least one entry is available before taking it.
    fill(1);
    return (AdRef) pool.poll();
  }

  public synchronized void fill(int size) {
    // Adds only the shortfall: 3 pooled with size 5 gives two submissions.
    for (int i = size - pool.size(); i > 0; i--) {
      pool.add(creator.submit(factory));
    }
  }

  public ObjectPool(Callable factory, AdFormat2 creator) {
    this.factory = factory;
    this.creator = creator;
  }
}
