package app.core;

/**
 * Builder of PerfMetrics, seeded with its default instance. The int argument is ignored.
 */
public final class PerfMetricsBuilder extends BaseMessage implements MessageFactory {
    public PerfMetricsBuilder(int ignored) {
        super(PerfMetrics.getDefaultInstance());
    }
}
