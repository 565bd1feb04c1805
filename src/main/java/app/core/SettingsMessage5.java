/*
 * Generated-message type holding an int and two ByteSequence fields, with no setters of its own.
 * dynamicMethod answers the message runtime's numbered requests, and a static block builds and
 * registers the default instance that getDefaultInstance returns.
 */
package app.core;

public final class SettingsMessage5 extends GeneratedMessage implements Disposable {
    private static final SettingsMessage5 DEFAULT_INSTANCE;
    private int bitField;
    private int reserved;
    private ByteSequence primarySettings;
    private ByteSequence secondarySettings;

    public SettingsMessage5() {
        // Both byte fields start on the shared empty sequence; secondary is copied from primary,
        // so both point to the same object until one is reassigned.
        this.primarySettings = ByteSequence.EMPTY;
        this.secondarySettings = this.primarySettings;
    }

    @Override
    public final Object dynamicMethod(final int which, GeneratedMessage ag) {
        // Codes shift down by one: which 1 returns byte 1, 3 the schema, 4 a new instance, 5 a
        // ThrowsBridgeDefault(0), 6 the default; which 2 and any other value return null.
        switch (which - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = { "", "", "", "" };
                return new DynamicMessage(SettingsMessage5.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new SettingsMessage5();
            }
            case 4: {
                return new ThrowsBridgeDefault(0);
            }
            case 5: {
                return SettingsMessage5.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static SettingsMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registers the default under this class, so getDefaultInstance and code 6 return the same
        // object.
        GeneratedMessage.registerDefaultInstance(SettingsMessage5.class, (GeneratedMessage)(DEFAULT_INSTANCE = new SettingsMessage5()));

    }
}
