package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NamedValue extends CustomRenderedAdStub {

    public final AdsSdk.ViewCallback key;
    public final String value;
    public final String label;

    /**
     * Stores a key, value and label without checking them; the fields are final.
     */
    public NamedValue(AdsSdk.ViewCallback key, String value, String label) {
        this.key = key;
        this.value = value;
        this.label = label;
    }
}
