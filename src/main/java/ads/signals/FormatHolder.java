package ads.signals;

/**
 * The ad format ("BANNER", "REWARDED", ...) a signal component is built for.
 */
public final class FormatHolder {
    public String format;
}
