/*
 * Writes one string into the Bundle passed to accept, with kind choosing its source. Kind 0 copies
 * the schema from a SchemaSignal's config under "key_schema". Any other kind stores the value
 * itself as "omid_v" through putStringIfNotNull.
 */
package app.core;

import android.os.Bundle;

public final class BundleConsumer implements Callback {
    public final Object value;
    public final int kind;

    public BundleConsumer(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override 
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                SchemaSignal oxLib = (SchemaSignal) value;
                Bundle bundle = (Bundle) o;
                bundle.putString("key_schema", oxLib.config.schema);
                break;
            default:
                BundleUtil.putStringIfNotNull((Bundle) o, "omid_v", (String) value);
                break;
        }
    }
}
