/*
 * Builds a CSI reporter configuration from the owner's context and version string, then applies it
 * to the owner's reporter.
 */
package app.core;

import app.ads.BackgroundTask;

public final class CsiConfigTask extends BackgroundTask {

    public final AppStateTracker owner;

    public CsiConfigTask(AppStateTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        CsiReporterConfig reporterConfig = new CsiReporterConfig(owner.appContext, owner.config.versionString);
        // Setup runs under the owner's init lock; an IllegalArgumentException is logged as a
        // warning, not rethrown.
        synchronized (owner.initLock) {
            try {
                CsiUtils csiUtils = app.core2.ServiceLocator.INSTANCE.cache;
                CsiUtils.initialize(owner.csiReporter, reporterConfig);
            } catch (IllegalArgumentException e) {
                AdsLog.warnWithThrowable("Cannot config CSI reporter.", e);
            }
        }
    }
}
