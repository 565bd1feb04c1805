package rules;

/**
 * The mode a Rule1 queue runs in.
 */
public final class RuleMode {
    public final int mode;

    public RuleMode(int mode) {
        this.mode = mode;
    }
}
