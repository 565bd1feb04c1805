/*
 * An immutable grouping of a SignalsConfig, a SignalsState and an AdSignalsInterface that are
 * handed around together; it adds no logic.
 */
package app.core;

public final class ServiceBundle {

    public final SignalsConfig primary;

    public final SignalsState secondary;

    public final AdSignalsInterface tertiary;

    public ServiceBundle(SignalsConfig signalsConfig, SignalsState signalsState, AdSignalsInterface adSignalsInterface) {
        this.primary = signalsConfig;
        this.secondary = signalsState;
        this.tertiary = adSignalsInterface;
    }
}
