/*
 * Permission check that, for each name it is asked about, sends a signal carrying the stored
 * context and session id through MainHandler.sendSignal.
 */
package app.ads;

import app.core2.ServiceLocator;

import app.core.PermissionChecker;

import android.content.Context;


public final class DebugSignalCallback implements PermissionChecker {
  public final String sessionId;
  public final Context appContext;

  public DebugSignalCallback(Context appContext, String sessionId) {
    this.appContext = appContext;
    this.sessionId = sessionId;
  }

  @Override
  public boolean isAllowed(String name) {
    Context appContext = this.appContext;
    String sessionId = this.sessionId;
    AdMobHandler handler = MainHandler.handler;
    MainHandler network = ServiceLocator.INSTANCE.network;
    MainHandler.sendSignal(appContext, sessionId, name);
    // It returns true whatever the name, so it never denies.
    return true;
  }
}
