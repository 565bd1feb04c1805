/*
 * Opens the writable offline database as a task on the given executor and passes the result to a
 * transformer through an OfflineDatabaseCallback.
 */
package app.core;

public final class DatabaseExecutor {
    public final OfflineDatabaseHelper dbHelper;
    public final ForwardingBase executor;

    public DatabaseExecutor(OfflineDatabaseHelper dbHelper, ForwardingBase executor) {
        this.dbHelper = dbHelper;
        this.executor = executor;
    }

    /** executor is an untyped provider's value: the executor the database work runs on. */
    public DatabaseExecutor(OfflineDatabaseHelper dbHelper, Object executor) {
        // Throws ClassCastException if the provided value is not a ForwardingBase.
        this(dbHelper, (ForwardingBase) executor);
    }

    public final void executeQuery(Transformer transformer) {
        ForwardingBase executor = this.executor;
        OfflineDatabaseHelper dbHelper = this.dbHelper;
        // getWritableDatabase runs inside the submitted task rather than on the calling thread,
        // and the callback is registered with this same executor.
        AdResolver.addCallback(executor.submit(() -> dbHelper.getWritableDatabase()), new OfflineDatabaseCallback(transformer), this.executor);
    }
}
