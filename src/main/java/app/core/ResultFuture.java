package app.core;

/**
 * The future of a response's payload: set once with the RecordPayload that FutureCombiner joins
 * with the record's state.
 */
public final class ResultFuture extends SettableResultFuture {
}
