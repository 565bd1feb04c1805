/*
 * Records the outcome of one request into a StatsCollector. Both callbacks compute the elapsed
 * time from the owner's clock and startTimeMillis, add a stats entry, write to the owner's sink
 * when enabledFlag is set, and finish by reporting to the owner's reporter. onFailure also turns
 * the error into a numeric status and may fetch the request's no-fill URLs when a report flag is
 * on. Before reporting, it may also replace the response info with info for a follow-up response.
 */
package app.core;

import ads.client.Components;

import ads.client.ResponseInfoParcel;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class RequestCallback implements ResultCallback2 {
    public final StatsCollector owner;
    public final long startTimeMillis;
    public final String cacheKey;
    public final RequestSpec dataSpec;
    public final MediaDescription listener;
    public final UrlFactory statsSink;
    public final KeyState request;

    public RequestCallback(StatsCollector owner, long startTimeMillis, String cacheKey, RequestSpec dataSpec, MediaDescription listener, UrlFactory statsSink, KeyState request) {
        this.owner = owner;
        this.startTimeMillis = startTimeMillis;
        this.cacheKey = cacheKey;
        this.dataSpec = dataSpec;
        this.listener = listener;
        this.statsSink = statsSink;
        this.request = request;
    }

    @Override
    public final void onFailure(Throwable error) {
        // Elapsed time is measured against the owner's clock, so startTimeMillis has to come from
        // that same clock for the duration to make sense.
        long durationMs = this.owner.clock.now() - this.startTimeMillis;
        Integer statusCode = null;
        // 6 is the fallback status. The instanceof tests run in order and the first match wins, so
        // a TimeoutException becomes 2 and an unlisted error type stays at 6.
        int requestStatus = 6;
        if (error instanceof TimeoutException) {
            requestStatus = 2;
        } else if (error instanceof AdapterInstantiationException) {
            requestStatus = 3;
        } else if (error instanceof CancellationException) {
            requestStatus = 4;
        } else if (error instanceof WrappedException2) {
            requestStatus = 5;
        } else if (error instanceof RequestException) {
            // RequestException handling: extract status code
            int errorCode = ErrorUtil.toResponseInfo(error).code;
            // For a RequestException, a response code of 3 maps to status 1 and any other code
            // maps to 6.
            if (errorCode == 3) {
                requestStatus = 1;
            } else {
                requestStatus = 6;
            }
            FlagKey errorFlag = AdConstants.errorFlag;
            ThirdPartyHelper helper = Components.instance.thirdHelper;
            Boolean errorFlagValue = (Boolean) helper.get(errorFlag);
            // statusCode is filled in only when the error flag is on and the error is an
            // AdResponseException with non-null response info; otherwise it stays null.
            if (errorFlagValue.booleanValue() && error instanceof AdResponseException) {
                ResponseInfoParcel responseInfoParcel = ((AdResponseException) error).responseInfo;
                if (responseInfoParcel != null) {
                    statusCode = responseInfoParcel.code;
                }
            }
        }

        StatsCollector statsCollector = this.owner;
        String cacheKey = this.cacheKey;
        RequestSpec requestSpec = this.dataSpec;
        String ruleId = requestSpec.ruleLineExternalId;
        StatsCollector.addEntry(statsCollector, cacheKey, requestStatus, durationMs, ruleId, statusCode);
        StatsCollector statsCollector2 = this.owner;
        if (statsCollector2.enabledFlag) {
            MediaDescription listener = this.listener;
            RequestSpec spec = this.dataSpec;
            LogSink statsSink = statsCollector2.sink;
            // The sink receives the error only when it is an AdResponseException, and null
            // otherwise.
            AdResponseException responseException = (error instanceof AdResponseException) ? (AdResponseException) error : null;
            statsSink.record(listener, spec, requestStatus, responseException, durationMs);
        }
        FlagKey reportFlag = AdConstants.reportFlag;
        ThirdPartyHelper reportHelper = Components.instance.thirdHelper;
        Boolean reportFlagValue = (Boolean) reportHelper.get(reportFlag);
        // When the report flag is on, statsSink builds requests for the spec's no-fill URLs and
        // the owner's monitor fetches them all.
        if (reportFlagValue.booleanValue()) {
            ResourceLoader monitor = this.owner.monitor;
            UrlFactory statsSinkFactory = this.statsSink;
            KeyState request = this.request;
            RequestSpec spec = this.dataSpec;
            monitor.fetchAll(statsSinkFactory.fetch(request, spec, spec.nofillUrls));
        }
        ResponseInfoParcel responseInfo = ErrorUtil.toResponseInfo(error);
        int statusCode2 = responseInfo.code;
        // For codes 3 and 0, with a follow-up response whose domain is not the empty string, the
        // reported info is rebuilt from an AdResponseException with code 13 that wraps that
        // follow-up.
        if (statusCode2 == 3 || statusCode2 == 0) {
            ResponseInfoParcel nextResponse = responseInfo.nextResponse;
            if (nextResponse != null) {
                // Use String equality via equals (not reference)
                if (!nextResponse.domain.equals("")) {
                    Throwable wrapped = new AdResponseException(13, responseInfo.nextResponse);
                    responseInfo = ErrorUtil.toResponseInfo(wrapped);
                }
            }
        }
        // false marks this report as a failure; onSuccess passes true with null response info.
        this.owner.reporter.recordResponse(this.dataSpec, durationMs, responseInfo, false);
    }

    @Override
    public final void onSuccess(Object value) {
        long elapsed = this.owner.clock.now() - this.startTimeMillis;
        // A success is recorded as status 0 with no status code.
        StatsCollector.addEntry(this.owner, this.cacheKey, 0, elapsed, this.dataSpec.ruleLineExternalId, null);
        StatsCollector statsCollector = this.owner;
        boolean enabled = statsCollector.enabledFlag;
        if (enabled) {
            MediaDescription desc = this.listener;
            RequestSpec spec = this.dataSpec;
            statsCollector.sink.record(desc, spec, 0, null, elapsed);
        }
        StatsCollector statsCollector2 = this.owner;
        RequestTracker2 reporter = statsCollector2.reporter;
        RequestSpec spec = this.dataSpec;
        reporter.recordResponse(spec, elapsed, null, true);
    }
}
