/*
 * Declares five callbacks for reporting ad session events, flags, state changes, launch errors and
 * messages. It carries no behavior of its own, and what each parameter means is left to
 * implementations.
 */
package app.core;

import app.ads.HandlerTasks;
import ads.overlay.AdLaunchInfo;

public interface Reporter {
    void onSessionEvent(app.ads.IAdFlagService adFlagService, final AdSettings settings, final AdCache adCache, final Tracker tracker, final String sessionId, final String error);

    void onFlag(final int sessionEvent, final boolean checkForSync, final boolean requestFlag);

    void onState(final boolean forPopup, final int ambient, final String setting, final boolean notifyAdsReady);

    void onError(final AdLaunchInfo info, final boolean withLoadTime);

    void onMessage(final int messageId, final String setting, final String userSession, final boolean isResult, final boolean dismiss);
}
