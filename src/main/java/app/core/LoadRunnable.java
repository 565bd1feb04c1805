package app.core;

/**
 * Runs on the loader's thread when a period is released: drops the chosen extractor and the
 * period's track outputs.
 */
public final class LoadRunnable implements Runnable {
    public final SourcePeriod period;
    public final ExtractorSelector extractorSelector;

    public LoadRunnable(SourcePeriod period, ExtractorSelector extractorSelector) {
        this.period = period;
        this.extractorSelector = extractorSelector;
    }

    @Override
    public final void run() {
        this.extractorSelector.selected = null;
        this.period.tracks.clear();
    }
}
