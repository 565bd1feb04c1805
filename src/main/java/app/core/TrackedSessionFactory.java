/*
 * Creates one TrackedSession per getResult call, using the owner's timeout, retry policy and
 * listener. The owner is handed to the session only when weak is true, and otherwise the session
 * gets null.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class TrackedSessionFactory implements ResultProvider2 {
  public final String name;
  public final boolean weak;
  public final Versions owner;

  @Override
  public final DataSource2 getResult() {
    Versions owner = this.owner;
    String name = this.name;
    boolean weak = this.weak;
    Versions ownerRef = null;
    if(true == weak){
      ownerRef = owner;
    }
    TrackedSession session =
        new TrackedSession(
            name,
            ownerRef,
            owner.settings.timeout,
            owner.settings.retryPolicy,
            owner.settings.listener);
    // The session is recorded through a WeakReference, so the owner's list does not by itself keep
    // the session reachable.
    owner.sessions.add(new WeakReference<TrackedSession>(session));
    return session;
  }

  public TrackedSessionFactory(
      Versions owner,
      String name,
      boolean weak) {
    this.owner = owner;
    this.name = name;
    this.weak = weak;
  }
}
