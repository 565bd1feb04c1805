package app.core;

/**
 * Component that hands out the signal collector's parts; ProviderFactory3 keeps it as its argument.
 */
public interface SignalComponent {
}
