/*
 * When a task finishes, onComplete builds a log event and sends it to the manager's handler as
 * message 18. It returns early if the manager is disabled, the global options are disabled, or the
 * record or service client is missing. Delay, base delay and flags come from the options or from
 * defaults, and resolveRetryConfig may drop the report or override flags and logging. The task
 * outcome becomes status codes, and timestamps are filled only when logging is on.
 */
package api.impl;

import android.os.Handler;
import android.os.SystemClock;

import app.client.ActivityHolder;
import app.client.ConnectionResult;
import app.client.ResolutionRequest;
import app.client.ScopeDetails;
import app.client.ServiceClient;
import app.client.ServiceRequest;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Callback for a {@link Task} that reports the outcome of the call to the {@link ApiManager}'s
 * handler.
 *
 * @param <T> the type of the result
 */
public final class ResultReporter<T> implements OnCompleteListener<T> {
  public final GoogleApiManager mClient;
  public final int mAttempt;
  public final ApiKey<?> mApiKey;
  public final long mStartTime;
  public final long mElapsedStart;

  public ResultReporter(
      GoogleApiManager client, int attempt, ApiKey apiKey, long startTime, long elapsedStart) {
    mClient = client;
    mAttempt = attempt;
    mApiKey = apiKey;
    mStartTime = startTime;
    mElapsedStart = elapsedStart;
  }

  /**
   * Returns the client's {@link ResolutionRequest} if it is enabled, allows the exit code and the
   * record is below its limit, null otherwise.
   */
  public static ResolutionRequest resolveRetryConfig(
      ClientRecord<?> record, ServiceClient<?> client, int exitCode) {

    // Nothing is returned without an enabled configuration.
    ServiceRequest request = client.serverInfo;
    ResolutionRequest whitelist = (request != null) ? request.account : null;
    if (whitelist == null || !whitelist.enabled) {
      return null;
    }

    // Allow or deny based on the exit code whitelist or blacklist if configured.
    if (whitelist.requiredIds != null) {
      // With requiredIds set, the code must be listed. For example, ids {7, 8} pass code 8 and
      // reject code 9.
      boolean found = false;
      for (int id : whitelist.requiredIds) {
        if (id == exitCode) {
          found = true;
          break;
        }
      }
      if (!found) {
        return null;
      }
    } else if (whitelist.optionalIds != null) {
      // optionalIds is checked only when requiredIds is null, and a listed code is then rejected.
      for (int id : whitelist.optionalIds) {
        if (id == exitCode) {
          return null;
        }
      }
    }

    // Only while the record's attempt count is below the configured limit.
    return record.attempt < whitelist.flags ? whitelist : null;
  }

  @Override
  public void onComplete(Task<T> task) {
    if (!mClient.isEnabled()) {
      return;
    }
    ConnectionResult context = ActivityHolder.get().options;
    if (context != null && !context.enabled) {
      return;
    }
    ClientRecord record = mClient.clientRecords.get(mApiKey);
    if (record == null) {
      return;
    }
    if (!(record.client instanceof ServiceClient))
      return;
    ServiceClient client = (ServiceClient) record.client;

    ResolutionRequest whitelist;
    long startTimeForResult;
    long endTimeForResult;
    int spatialResult;

    int startTimeForResolution;
    int delay;
    int flags;

    // Timing is logged only if a start time was recorded, and the options or the configuration can
    // still turn it off.
    boolean enableLogging = mStartTime > 0;
    int clientId = client.clientId;

    int statusCode = 0;
    int subStatusCode = -1;

    if (context != null) {
      enableLogging &= context.autoResolve;

      delay = context.retryDelay;
      flags = context.maxRetries;
      startTimeForResolution = context.baseDelay;

      // Without server info, or while connecting, the options' values stand and no configuration
      // check applies.
      if (client.serverInfo == null || client.isConnecting()) {
        whitelist = null;
      } else {
        whitelist = resolveRetryConfig(record, client, mAttempt);
        if (whitelist == null) {
          // Silently drop result.
          return;
        }

        // The configuration replaces the logging choice and flags, while delay and base delay stay
        // as the options set them.
        enableLogging = whitelist.autoResolve && mStartTime > 0;
        flags = whitelist.flags;
      }
    } else {
      // Defaults when no options exist: base delay 0, delay 5000 and flags 100, with logging
      // decided by the start time alone.
      startTimeForResolution = 0;
      delay = 5000;
      flags = 100;

      whitelist = null;
    }

    // Success gives status 0 and sub-status 0, and cancellation gives status 100 and sub-status
    // -1. An ApiException gives its status code and connection error code, or -1. Any other
    // failure gives 101.
    if (task.isSuccessful()) {
      subStatusCode = 0;
    } else if (task.isCanceled()) {
      statusCode = 100;
    } else {
      Exception exception = task.getException();
      if (exception instanceof ApiException) {
        Status status = ((ApiException) exception).getStatus();
        statusCode = status.getStatusCode();
        subStatusCode = status.getConnectionResult() == null ? -1 : status.getConnectionResult().getErrorCode();
      } else {
        statusCode = 101;
      }
    }

    if (enableLogging) {
      startTimeForResult = mStartTime;
      endTimeForResult = System.currentTimeMillis();
      // The duration uses the elapsed-realtime clock, which wall-clock changes do not affect. For
      // example, a start of 10000 and a current value of 11500 give 1500.
      spatialResult = (int) (SystemClock.elapsedRealtime() - mElapsedStart);
    } else {
      startTimeForResult = 0L;
      endTimeForResult = 0L;
      spatialResult = -1;
    }

    ScopeDetails logEvent =
        new ScopeDetails(mAttempt, statusCode, subStatusCode, startTimeForResult, endTimeForResult, null,
            null, clientId, spatialResult);
    ReportPayload msg =
        new ReportPayload(logEvent, startTimeForResolution, delay, flags);
    Handler handler = mClient.handler;
    // The message hands the report to the handler's looper thread, carrying the log event with
    // base delay, delay and flags.
    handler.sendMessage(handler.obtainMessage(18, msg));
  }
}
