package ads.signals;

/** Module naming what a signal component is built for (an ad format or an ad unit). */
public class AdIdentifier {
    public final String value;

    public AdIdentifier(String value) {
        this.value = value;
    }
}
