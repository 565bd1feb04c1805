package app.core;

/**
 * Signal source for the stored token: each getResult reads the session's token on the executor
 * (SignalCallable kind 0); count is the source's number.
 */
public final class SignalState implements ResultSource {
    public final AdFormat2 executor;
    public final SessionData session;
    public final int count;

    public SignalState(AdFormat2 executor, SessionData session, int count) {
        this.executor = executor;
        this.session = session;
        this.count = count;
    }

    @Override
    public final Future2 getResult() {
        return this.executor.submit(new SignalCallable(this, 0));
    }

    @Override
    public final int getCount() {
        return this.count;
    }
}
