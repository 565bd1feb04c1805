/*
 * Adds new keys to a keyset builder: addKey turns a template into key info, and createKeyEntry
 * builds an enabled entry with a fresh id, which is then appended and made primary.
 * generateUniqueKeyId draws random non-zero ints until one matches no key already in the keyset.
 * All three methods lock this, so an id drawn inside addKey cannot collide with one from a
 * concurrent addKey.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Collections;

import javax.annotation.concurrent.GuardedBy;

/** Adds keys with unused ids to a keyset builder. */
public final class KeysetHandleManager {
    @GuardedBy("this")
    public final DefaultSettings4 keysetHandle;

    public KeysetHandleManager(DefaultSettings4 keysetHandle) {
        this.keysetHandle = keysetHandle;
    }

    /**
     * Adds a key made from the template and makes it the primary key.
     */
    @Deprecated
    public final void addKey(KeyTemplate template) throws GeneralSecurityException {
        synchronized (this) {
            KeyInfo nKeyTemplate = Registry.toKeyInfo(template);
            KeyEntry nKeyInfo;
            synchronized (this) {
                nKeyInfo = createKeyEntry(nKeyTemplate, template.getOutputPrefixType());
            }

            BaseMessage builder = this.keysetHandle;
            if (builder.dirty) {
                builder.ensureOwnCopy();
                builder.dirty = false;
            }

            // The entry is appended before it is made primary, so the primary id names a key
            // already in the list.
            Keyset.addKey((Keyset) builder.message, nKeyInfo);

            BaseMessage builder2 = this.keysetHandle;
            int keyId = nKeyInfo.getKeyId();

            if (builder2.dirty) {
                builder2.ensureOwnCopy();
                builder2.dirty = false;
            }

            Keyset.setPrimaryKeyId((Keyset) builder2.message, keyId);
        }
    }

    public final synchronized KeyEntry createKeyEntry(KeyInfo nKeyInfo, int keyType) throws GeneralSecurityException {
        int keyId = generateUniqueKeyId();
        // Output prefix type 2 is rejected with an exception; any other value is stored as given.
        if (keyType == 2) {
            throw new GeneralSecurityException("unknown output prefix type");
        }
        BaseMessage builder = KeyEntry.newBuilder();

        if (builder.dirty) {
            builder.ensureOwnCopy();
            builder.dirty = false;
        }

        KeyEntry.setKeyInfo((KeyEntry) builder.message, nKeyInfo);

        if (builder.dirty) {
            builder.ensureOwnCopy();
            builder.dirty = false;
        }

        KeyEntry.setKeyId((KeyEntry) builder.message, keyId);

        if (builder.dirty) {
            builder.ensureOwnCopy();
            builder.dirty = false;
        }
        KeyEntry.setEnabled((KeyEntry) builder.message);

        if (builder.dirty) {
            builder.ensureOwnCopy();
            builder.dirty = false;
        }
        KeyEntry.setOutputPrefixType((KeyEntry) builder.message, keyType);

        return ((KeyEntry) builder.build());
    }

    /**
     * @return an unused key id.
     */
    public final int generateUniqueKeyId() {
        synchronized (this) {
            // Example: with keys 7 and 42 present, a draw of 42 sets found, the loop draws again,
            // and a draw of 13 is returned; an empty keyset accepts the first draw.
            int candidate = RandomIds.randomNonZeroInt();
            while (true) {
                boolean found;
                synchronized (this) {
                    found = false;

                    // Only keys already in the builder's message are checked, so an entry returned
                    // by createKeyEntry but not yet added does not reserve its id.
                    for (Object entry :
                            Collections.unmodifiableList(
                                    ((Keyset) keysetHandle.message).getKeyList())) {
                        if (((KeyEntry) entry).getKeyId() == candidate) {
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) break;
                candidate = RandomIds.randomNonZeroInt();
            }
            return candidate;
        }
    }
}
