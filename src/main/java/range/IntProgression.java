package range;

/**
 * The ints from start to end (both included) in steps of step.
 */
public class IntProgression {
    public final int start;
    public final int end;
    public final int step;

    public IntProgression(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
    }
}
