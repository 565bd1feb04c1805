/*
 * Bridge kinds whose toString returns the lower-case label, such as "javascript", not the constant
 * name.
 */
package app.core;

public enum BridgeType {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String label;

    private BridgeType(String label) {
        this.label = label;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return this.label;
    }
}
