package app.flow;

import codec.Pipeline;

/**
 * Fixes the Pipeline types to CounterState, FlowOutput and DecodeException and adds progress reporting.
 */
public interface StateCallback extends Pipeline<CounterState, FlowOutput, DecodeException> {
    void onProgress(long j);
}
