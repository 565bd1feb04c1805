package app.core;

import app.table.ParcelUtils;

/**
 * Writes one string argument into a call's parcel under the given field id.
 */
public final class StringArgumentWriter implements Runnable {
    public final CallData data;
    public final String value;
    public final int fieldId;

    public StringArgumentWriter(CallData data, String value, int fieldId) {
        this.data = data;
        this.value = value;
        this.fieldId = fieldId;
    }

    @Override
    public final void run() {
        ParcelUtils.writeStringField(this.data.parcel, this.fieldId, this.value);
    }
}
