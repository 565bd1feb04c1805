package app.core;

/**
 * The failure-to-load reporter used when the alternate source is switched off; it is told the
 * response info of a failed load.
 */
public interface RequestServiceDefault extends ResponseEventListener {
}
