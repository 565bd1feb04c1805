package app.core;

/** Hears that an ad's impression is to be reported. */
public interface ImpressionListener {
    void reportImpressions();
}
