package app.core;

/** The keys of the signal sources in the signals map. */
public final class SignalKeys {
    public static final Integer GMS_SIGNALS = 0;
    public static final Integer BUILD_URL = 1;
    public static final Integer HTTP = 2;
    public static final Integer PRE_PROCESS = 3;
}
