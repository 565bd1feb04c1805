/*
 * Performs one deferred action on its target, chosen by an integer type. The actions are a
 * surface-created event, destroying a web view, finishing ad initialization, persisting flags,
 * failing a rewarded load, or stopping a worker. Any type other than 0 to 4 is treated as a stop
 * request, so the target must then be a WorkerState.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ads.client.Components;

public final class TaskRunnable2
        implements java.lang.Runnable {
    public final int type;
    public final java.lang.Object target;

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((VisibilityListenerImpl) this.target).dispatchEvent("surfaceCreated");
                break;
            case 1:
                ((AdWebView) this.target).destroy();
                break;
            case 2:
                {
                    AdInitializer initializer = (AdInitializer) this.target;
                    AnalyticsLogger logger = initializer.analyticsLogger;
                    synchronized (logger) {
                        ConfigFlag key = AdConstants.INITIALIZED_FLAG;
                        Components components = Components.instance;
                        // The init_finished event is queued and everything pending is sent only
                        // when initialization is flagged on, analytics is not disabled and this
                        // logger has not yet flushed; setting flushed stops later runs from doing
                        // it again.
                        if ((Boolean) components.thirdHelper.get(key)
                                && !(Boolean) components.thirdHelper.get(AdConstants.ANALYTICS_DISABLED)
                                && !logger.flushed) {
                            HashMap params = logger.buildParams();
                            params.put("action", "init_finished");
                            logger.pending.add(params);
                            // The new event is added before sending, so it goes out together with
                            // the earlier pending entries; pending is not cleared here.
                            for (Map pending : (ArrayList<Map>) logger.pending) {
                                logger.sender.send(pending, false);
                            }
                            logger.flushed = true;
                        }
                    }
                    // Signal collection starts and timedOut is set whether or not the analytics
                    // branch ran, outside the logger lock.
                    initializer.initSignals.start();
                    initializer.timedOut = true;
                    break;
                }
            case 3:
                PersistenceUtils.save(((FlagsHolder) this.target).flagsSupplier.get(), "persistFlags");
                break;
            case 4:
                ((RewardedAdLoader) this.target).listener.onAdFailed(ErrorUtil.build(6, null, null));
                break;
            default:
                ((WorkerState) this.target).stopped = true;
                break;
        }
    }

    public TaskRunnable2(int type, java.lang.Object target) {
        this.type = type;
        this.target = target;
    }
}
