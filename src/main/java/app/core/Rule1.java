package app.core;

/**
 * The viewability tracker's publishing queue, with the mode it runs in.
 */
public final class Rule1 {
    public final rules.RuleMode mode;

    public Rule1(rules.RuleMode mode) {
        this.mode = mode;
    }
}
