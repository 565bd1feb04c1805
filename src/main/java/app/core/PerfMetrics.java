/*
 * Holds long and int metric fields, each paired with a presence bit in bitField. It works with
 * GeneratedMessage through dynamicMethod and one shared default instance. Static setters write a
 * field and raise its bit, and clearSampleCount drops its bit and restores -1. The static
 * initializer creates DEFAULT_INSTANCE, and newBuilder, getDefaultInstance and dynamicMethod all
 * hand out that object or things built from it.
 */
package app.core;

public final class PerfMetrics extends GeneratedMessage implements MessageFactory {
    private static final PerfMetrics DEFAULT_INSTANCE;
    /**
     * Each setter ORs in its own distinct power of two. For example, setMinLatency sets 1,
     * setSampleCount sets 8 and setCacheMisses sets 262144, and no two setters share a bit.
     */
    private int bitField;
    private long firstSeen;
    private long lastSeen;
    /**
     * Most metric fields default to -1, which clearSampleCount restores. firstSeen and lastSeen
     * start at 0, and bucketSize and bucketCount start at 1000.
     */
    private long minLatency = -1;
    private long maxLatency = -1;
    private long avgLatency = -1;
    private long sampleCount = -1;
    private long p50Latency = -1;
    private long p90Latency = -1;
    private int bucketSize = 1000;
    private long p99Latency = -1;
    private long jitter = -1;
    private long errorCount = -1;
    private int bucketCount = 1000;
    private long totalBytes = -1;
    private long peakBytes = -1;
    private long minBytes = -1;
    private long maxBytes = -1;
    private long cacheHits = -1;
    private long cacheMisses = -1;
    private long evictions = -1;
    private long refreshes = -1;

    /**
     * Dispatches on i minus one. An i of 1 returns the byte 1, 3 returns a DynamicMessage built on
     * DEFAULT_INSTANCE, 4 returns a new PerfMetrics, 5 returns a new PerfMetricsBuilder and 6
     * returns DEFAULT_INSTANCE. An i of 2, or any other value, returns null.
     */
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage liteMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The 24-slot table holds ExtendedErrorPredicate.INSTANCE at indexes 8 and 13 and
                // empty strings in the other 22 slots.
                Object[] objArr = new Object[24];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                ExtendedErrorPredicate extendedErrorPredicate = ExtendedErrorPredicate.INSTANCE;
                objArr[8] = extendedErrorPredicate;
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = "";
                objArr[13] = extendedErrorPredicate;
                objArr[14] = "";
                objArr[15] = "";
                objArr[16] = "";
                objArr[17] = "";
                objArr[18] = "";
                objArr[19] = "";
                objArr[20] = "";
                objArr[21] = "";
                objArr[22] = "";
                objArr[23] = "";
                return new DynamicMessage(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PerfMetrics();
            case 4:
                return new PerfMetricsBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    /**
     * Each setter is static, takes the target message, stores the value as given and marks it
     * present. None checks the value, so passing -1 still sets the bit.
     */
    public static void setCacheHits(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 131072;
        perfMetrics.cacheHits = j;
    }

    public static void setP90Latency(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 32;
        perfMetrics.p90Latency = j;
    }

    public static void setCacheMisses(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 262144;
        perfMetrics.cacheMisses = j;
    }

    public static PerfMetricsBuilder newBuilder() {
        return (PerfMetricsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Stores the argument minus one before raising bit 64. For example, setBucketSize(p, 5) leaves
     * bucketSize at 4, and passing 0 stores -1.
     */
    public static void setBucketSize(PerfMetrics perfMetrics, int i) {
        perfMetrics.bucketSize = i - 1;
        perfMetrics.bitField |= 64;
    }

    public static void setMinLatency(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 1;
        perfMetrics.minLatency = j;
    }

    public static void setP99Latency(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 128;
        perfMetrics.p99Latency = j;
    }

    public static void setErrorCount(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 512;
        perfMetrics.errorCount = j;
    }

    public static void setAvgLatency(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 4;
        perfMetrics.avgLatency = j;
    }

    public static void setTotalBytes(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 2048;
        perfMetrics.totalBytes = j;
    }

    /**
     * The AND with ~8 clears only the sampleCount bit, leaving every other presence bit as it was.
     */
    public static void clearSampleCount(PerfMetrics perfMetrics) {
        perfMetrics.bitField &= ~8;
        perfMetrics.sampleCount = -1;
    }

    public static void setP50Latency(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 16;
        perfMetrics.p50Latency = j;
    }

    public static void setPeakBytes(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 4096;
        perfMetrics.peakBytes = j;
    }

    public static void setMaxLatency(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 2;
        perfMetrics.maxLatency = j;
    }

    /**
     * Uses the same offset as setBucketSize: an argument of 1000 stores 999 and raises bit 1024.
     */
    public static void setBucketCount(PerfMetrics perfMetrics, int i) {
        perfMetrics.bucketCount = i - 1;
        perfMetrics.bitField |= 1024;
    }

    public static void setMinBytes(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 8192;
        perfMetrics.minBytes = j;
    }

    public static void setMaxBytes(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 16384;
        perfMetrics.maxBytes = j;
    }

    public static void setLastSeen(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 65536;
        perfMetrics.lastSeen = j;
    }

    public static void setFirstSeen(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 32768;
        perfMetrics.firstSeen = j;
    }

    public static PerfMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSampleCount(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 8;
        perfMetrics.sampleCount = j;
    }

    public static void setJitter(PerfMetrics perfMetrics, long j) {
        perfMetrics.bitField |= 256;
        perfMetrics.jitter = j;
    }

    static {
        // Built once when the class loads and registered with GeneratedMessage under
        // PerfMetrics.class. newBuilder and dynamicMethod cases 3 and 6 all use this object.
        PerfMetrics perfMetrics = new PerfMetrics();
        DEFAULT_INSTANCE = perfMetrics;
        GeneratedMessage.registerDefaultInstance(PerfMetrics.class, perfMetrics);
    }
}
