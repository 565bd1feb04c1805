/*
 * Shared instance whose count is zero and whose result is already completed with the shared
 * EmptySignal.
 */
package app.core;

public final class EmptySignals implements ResultSource {
    public static final EmptySignals INSTANCE = new EmptySignals();

    @Override
    public AdRef getResult() {
        return AdResolver.completed(EmptySignal.INSTANCE);
    }

    @Override
    public int getCount() {
        return 0;
    }
}
