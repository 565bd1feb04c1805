/*
 * Pairs per-instance int state with a fixed set of twelve handlers, each of which receives the
 * instance. It also keeps process-wide static maps of key managers and key templates. The static
 * methods look a manager up by type URL and then either parse, validate and use a key to get a
 * primitive, or create new serialized keys from a key format. The methods here only read the maps.
 */
package app.core;

import ads.nativead.LegacyAdsLib;
import api.impl.RegistryBridge;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class Registry {
    public int slotA;
    public int slotA0;
    public int slotA1;
    public int slotB;
    public int slotB0;
    public int slotB1;
    public int slotC;
    public int slotC0;
    public int slotC1;
    public int slotD;
    public int slotD0;
    public int slotD1;
    public int slotE;
    public int slotE0;
    public int slotE1;
    public int slotF;
    public int slotF0;
    public int slotF1;
    public int slotG;
    public int slotG0;
    public int slotG1;
    public int slotH;
    public int slotH0;
    public int slotH1;
    public int slotI;
    public int slotI0;
    public int slotI1;
    public int slotJ;
    public int slotJ0;
    public int slotJ1;
    public int slotK;
    public int slotK0;
    public int slotK1;
    public int slotL;
    public int slotL0;
    public int slotL1;
    public int slotM;
    public int slotM0;
    public int slotM1;
    public int slotN;
    public int slotN0;
    public int slotN1;
    public int slotO;
    public int slotO0;
    public int slotO1;
    public int slotP;
    public int slotP0;
    public int slotP1;
    public int slotQ;
    public int slotQ0;
    public int slotQ1;
    public int slotR;
    public int slotR0;
    public int slotR1;
    public int slotS;
    public int slotS0;
    public int slotS1;
    public int slotT;
    public int slotT0;
    public int slotU;
    public int slotU0;
    public int slotV;
    public int slotV0;
    public int slotW;
    public int slotW0;
    public int slotX;
    public int slotX0;
    public int slotY;
    public int slotY0;
    public int slotZ;
    public int slotZ0;
    public int slotLowerA;
    public int slotLowerA0;
    public int slotLowerA1;
    public int keywordAbstract;
    public int slotLowerB;
    public int slotLowerB0;
    public int slotLowerB1;
    public int keywordBreak;
    public int slotLowerC;
    public int slotLowerC0;
    public int slotLowerC1;
    public int keywordCase;
    public int keywordCatch;
    public int keywordClass;
    public int keywordConst;
    public int keywordContinue;
    public int slotLowerD;
    public int slotLowerD0;
    public int slotLowerD1;
    public int keywordDefault;
    public int keywordDo;
    public int slotLowerE;
    public int slotLowerE0;
    public int slotLowerE1;
    public int keywordElse;
    public int keywordExtends;
    public int slotLowerF;
    public int slotLowerF0;
    public int slotLowerF1;
    public int keywordFinal;
    public int keywordFinally;
    public int keywordFor;
    public int slotLowerG;
    public int slotLowerG0;
    public int slotLowerG1;
    public int keywordGoto;
    public int slotLowerH;
    public int slotLowerH0;
    public int slotLowerH1;
    public int slotLowerI;
    public int slotLowerI0;
    public int slotLowerI1;
    public int keywordIf;
    public int keywordImplements;
    public int keywordImport;
    public int keywordInstanceof;
    public int keywordInterface;
    public int slotLowerJ;
    public int slotLowerJ0;
    public int slotLowerJ1;
    public int slotLowerK;
    public int slotLowerK0;
    public int slotLowerK1;
    public int slotLowerL;
    public int slotLowerL0;
    public int slotLowerL1;
    public int slotLowerM;
    public int slotLowerM0;
    public int slotLowerM1;
    public int slotLowerN;
    public int slotLowerN0;
    public int slotLowerN1;
    public int keywordNative;
    public int keywordNew;
    public int slotLowerO;
    public int slotLowerO0;
    public int slotLowerO1;
    public int slotLowerP;
    public int slotLowerP0;
    public int slotLowerP1;
    public int keywordPackage;
    public int keywordPrivate;
    public int keywordProtected;
    public int keywordPublic;
    public int slotLowerQ;
    public int slotLowerQ0;
    public int slotLowerQ1;
    public int slotLowerR;
    public int slotLowerR0;
    public int slotLowerR1;
    public int keywordReturn;
    public int slotLowerS;
    public int slotLowerS0;
    public int slotLowerS1;
    public int keywordStatic;
    public int keywordStrictfp;
    public int keywordSuper;
    public int keywordSwitch;
    public int keywordSynchronized;
    public int slotLowerT;
    public int slotLowerT0;
    public int slotLowerT1;
    public int keywordThis;
    public int keywordThrow;
    public int keywordThrows;
    public int keywordTransient;
    public int keywordTry;
    public int slotLowerU;
    public int slotLowerU0;
    public int slotLowerU1;
    public int slotLowerV;
    public int slotLowerV0;
    public int slotLowerV1;
    public int keywordVolatile;
    public int slotLowerW;
    public int slotLowerW0;
    public int slotLowerW1;
    public int keywordWhile;
    public int slotLowerX;
    public int slotLowerX0;
    public int slotLowerX1;
    public int slotLowerY;
    public int slotLowerY0;
    public int slotLowerY1;
    public int slotLowerZ;
    public int slotLowerZ0;
    public int slotLowerZ1;
    /**
     * This is a field initializer, so each handler gets this Registry while it is still being
     * constructed. Every int field above still holds 0 at that point, since none has an
     * initializer.
     */
    public final RegistryHandler[] handlers = {new PlayerStore(this), new RegistryView(this), new RegistryBinder(this), new RegistryTracker(this), new LegacyAdsLib(this), new RegistryUpdater(this), new RegistryMonitor(this), new RegistryListener(this), new RegistryCallback(this, 0), new RegistryBridge(1, this, 0), new KeyHolder(3, this, 0), new RegistryWatcher(this)};

    // The key-manager registry of the embedded crypto library: key managers by key type URL and
    // key templates by name. Nothing in the first commit registers into them, so both start empty.
    public static final Logger logger = Logger.getLogger(Registry.class.getName());
    /**
     * The map is static, so it is shared by every Registry instance and thread. ConcurrentHashMap
     * lets lookups run alongside writes without outside locking.
     */
    public static final Map<String, PrimitiveKeyManager> keyManagers = new ConcurrentHashMap<>();
    public static final Map<String, KeyTemplate> keyTemplates = new ConcurrentHashMap<>();

    /**
     * Throws a GeneralSecurityException naming the type URL when no manager is mapped. A null
     * typeUrl instead throws a NullPointerException, because ConcurrentHashMap rejects null keys.
     */
    private static PrimitiveKeyManager getKeyManager(String typeUrl) throws GeneralSecurityException {
        PrimitiveKeyManager manager = keyManagers.get(typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return manager;
    }

    /**
     * The primitive of class cls for a key of the given type: a serialized key (a ByteSequence) is
     * parsed first, then the key is validated and handed to its manager.
     */
    public static Object getPrimitive(String typeUrl, Object key, Class cls) throws GeneralSecurityException {
        // The manager is looked up before anything else, so an unknown type URL fails without the
        // key being touched.
        PrimitiveKeyManager manager = getKeyManager(typeUrl);
        ProtoField parsed;
        if (key instanceof ByteSequence) {
            try {
                parsed = manager.parseKey((ByteSequence) key);
            } catch (ParseException e) {
                throw new GeneralSecurityException("Failed to parse serialized key", e);
            }
        } else {
            // Any key that is not a ByteSequence must already be a parsed ProtoField, or this cast
            // throws a ClassCastException.
            parsed = (ProtoField) key;
        }
        // Validation runs on both paths, so a parsed key object passed in directly is checked just
        // like a freshly parsed one.
        manager.validateKey(parsed);
        return manager.getPrimitive(parsed, cls);
    }

    /** Makes new keys for a key template message (type URL and serialized key format). */
    public static KeyMaker forFormat(KeyTemplateMessage template) throws GeneralSecurityException {
        // The serialized format is only stored here and is parsed on each KeyMaker.createKey()
        // call. A malformed format therefore fails there, not in this method.
        return new KeyMaker(getKeyManager(template.getTypeUrl()).createKey(), template.getValue());
    }

    /**
     * Makes a new key for the template with the manager whose key factory takes the template's
     * format, and returns it as key data: the manager's type URL and the serialized key.
     */
    public static KeyInfo toKeyInfo(KeyTemplate template) throws GeneralSecurityException {
        // The template's format is cast to ProtoField up front, so a template holding another type
        // fails before any manager is tried.
        ProtoField format = (ProtoField) template.getFormat();
        // Managers are tried in the map's iteration order, which ConcurrentHashMap does not fix,
        // and the first one whose factory key class accepts the format wins.
        for (PrimitiveKeyManager manager : keyManagers.values()) {
            KeyTypeFactory factory;
            try {
                factory = manager.createKey();
            } catch (UnsupportedOperationException e) {
                continue;
            }
            if (factory.keyClass.isInstance(format)) {
                // A null stored format is fine here, because only the createKey(ProtoField)
                // overload is called and it never reads the stored format.
                byte[] key = new KeyMaker(factory, null).createKey(format);
                BaseMessage builder = KeyInfo.newBuilder();
                // The setters below write into builder.message directly, so a dirty builder first
                // gets ensureOwnCopy and then has its flag cleared.
                if (builder.dirty) {
                    builder.ensureOwnCopy();
                    builder.dirty = false;
                }
                KeyInfo.setTypeUrl((KeyInfo) builder.message, manager.getKeyTypeUrl());
                KeyInfo.setValue((KeyInfo) builder.message, ByteSequence.wrap(key));
                return (KeyInfo) builder.build();
            }
        }
        // Reached only when no manager both makes keys and accepts the format's class, and the
        // message names that class.
        throw new GeneralSecurityException("No key manager found for key format " + format.getClass().getName());
    }

    /** A key factory with one serialized key format: each createKey makes a new serialized key. */
    public static final class KeyMaker {
        public final KeyTypeFactory factory;
        public final ByteSequence format;

        public KeyMaker(KeyTypeFactory factory, ByteSequence format) {
            this.factory = factory;
            this.format = format;
        }

        /**
         * Re-parses the stored format on every call and delegates to the overload below. A parse
         * failure comes back as a GeneralSecurityException with the ParseException as its cause.
         */
        public final byte[] createKey() throws GeneralSecurityException {
            try {
                return createKey(this.factory.parseKey(this.format));
            } catch (ParseException e) {
                throw new GeneralSecurityException("Failed to parse serialized key format", e);
            }
        }

        /**
         * Validates the format before creating the key, so an invalid format never reaches
         * factory.createKey. The new key message is then serialized to bytes.
         */
        public final byte[] createKey(ProtoField format) throws GeneralSecurityException {
            this.factory.validateKey(format);
            return this.factory.createKey(format).toByteArray();
        }
    }
}
