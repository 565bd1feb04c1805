/*
 * Defers an event report: when run, it passes kind, value and the AdInfo callback to the
 * generator's eventReporter.report on whichever thread executes it.
 */
package ads.signals;

import app.core.AdInfo;

public final class ForwardingRunnable implements Runnable {
    public final AdSignalGenerator host;
    public final String kind;
    public final String value;
    public final AdInfo callback;

    public ForwardingRunnable(AdSignalGenerator host, String kind, String value, AdInfo callback) {
        this.host = host;
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AdSignalGenerator host = this.host;
        // Despite its name, this local holds kind, so report receives kind first and value second.
        String value = this.kind;
        String value2 = this.value;
        AdInfo callback = this.callback;
        host.eventReporter.report(value, value2, callback);
    }
}
