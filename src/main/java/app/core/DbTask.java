/*
 * Holds a kind code and a payload and serves two roles. apply ignores kind, treats the payload as
 * a ping record, saves it into the SQLite database passed in and returns null. accept dispatches
 * on kind.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

public final class DbTask implements Callback3, Transformer, ResultHandler {
    public final int kind;
    public final Object payload;

    public DbTask(int type, Object payload) {
        this.kind = type;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object object) {
        PingRecord record = (PingRecord) this.payload;
        AdSettings.savePing((SQLiteDatabase) object, record);
        return null;
    }

    @Override
    public final void accept(Object visitor) {
        // Kind 2 hands the payload item to an item visitor. Any other kind treats the payload as a
        // settings entry and writes its settings value to an event writer.
        switch (this.kind) {
            case 2:
                PayloadItem item = (PayloadItem) this.payload;
                ((ItemVisitor) visitor).visit(item);
                break;
            default:
                SettingsEntry currentValue = (SettingsEntry) this.payload;
                EventWriter writer = (EventWriter) visitor;
                int i = Constants.DEFAULT_FLAGS;
                writer.write(currentValue.settings.value);
                break;
        }
    }
}
