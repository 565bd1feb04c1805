/*
 * Immutable holder of a view callback, a value string and a label string; the annotation marks all
 * parameters as non-null by default.
 */
package app.core;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class NamedValue extends CustomRenderedAdStub {

    public final app.core2.ViewCallback key;
    public final String value;
    public final String label;

    public NamedValue(app.core2.ViewCallback key, String value, String label) {
        this.key = key;
        this.value = value;
        this.label = label;
    }
}
