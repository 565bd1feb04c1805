package app.binder;

/** Transaction codes of the app set service. */
public final class RemoteTransactions {
    /** The call that asks for the app set id info. */
    public static final int callCode = 1;
}
