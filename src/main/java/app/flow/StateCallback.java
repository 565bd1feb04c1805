package app.flow;

import codec.Pipeline;

/**
 * Fixes the Pipeline types to CounterState, FlowOutput and FlowError and adds progress reporting.
 */
public interface StateCallback extends Pipeline<CounterState, FlowOutput, FlowError> {
    void onProgress(long j);
}
