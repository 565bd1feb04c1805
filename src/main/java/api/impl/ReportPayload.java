package api.impl;

import app.client.ScopeDetails;

/**
 * One reported call, with the reporting settings in force when it finished: the config version,
 * how long a batch is collected (ms) and how many calls a batch holds.
 */
public final class ReportPayload {
    public final ScopeDetails details;
    public final int configVersion;
    public final long batchPeriodMillis;
    public final int maxInBatch;

    public ReportPayload(ScopeDetails details, int configVersion, long batchPeriodMillis, int maxInBatch) {
        this.details = details;
        this.configVersion = configVersion;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxInBatch = maxInBatch;
    }
}
