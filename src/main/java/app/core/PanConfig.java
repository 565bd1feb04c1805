/*
 * Declares one string flag keyed gads:pan:experiment_id.
 */
package app.core;

public final class PanConfig {
    public static final FlagSpec EXPERIMENT_ID = FlagSpec.createString("gads:pan:experiment_id", "");
}
