package app.flow;

/**
 * Output buffer of a StateCallback decoder.
 */
public abstract class FlowOutput {
}
