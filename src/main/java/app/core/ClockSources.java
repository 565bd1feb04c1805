package app.core;

/**
 * Clock bindings of the renderer graphs: systemClock hands out the device clock.
 */
public final class ClockSources {
    public static final Provider2 systemClock = new Provider2() {
        @Override
        public Object get() {
            return Clocks.SYSTEM;
        }
    };

    private ClockSources() {
    }
}
