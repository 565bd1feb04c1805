/*
 * Holds a message with a name, a timeout, a list of items and several nested config messages; each
 * setter that records a field also sets its own bit of bitField. Static setters take the instance
 * to write to. Getters for nested messages fall back to that type's default instance when the
 * field is unset. dynamicMethod answers the base class's numbered requests, and the static block
 * registers one shared default instance with GeneratedMessage.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

public final class WrapperMessage extends GeneratedMessage implements Disposable {
    private static final WrapperMessage DEFAULT_INSTANCE;
    private int bitField;
    private SourceConfig sourceConfig;
    private ConfigMessage7 networkConfig;
    private int timeoutMillis;
    private int reserved;
    private MetadataMessage cacheConfig;
    private FlagMessage authConfig;
    private HeaderConfig headerConfig;
    private OsNotifier logConfig;
    private AppInfoMessage metricsConfig;
    private GeneratedMessage storageConfig;
    private String name;
    private ListSink items;
    private int flags;

    /**
     * Unset fields start as an empty name, a 1000 ms timeout and the shared empty item list, which
     * addAllItems replaces with its own copy before adding.
     */
    public WrapperMessage(){
        this.name = "";
        this.timeoutMillis = 1000;
        this.items = ObjectArrayList.EMPTY;
    }

    public final String getName() {
        return this.name;
    }

    public final ConfigMessage7 getNetworkConfig() {
        if (this.networkConfig == null) {
            return ConfigMessage7.getDefault();
        }
        return this.networkConfig;
    }

    public final OsNotifier getSourceConfig() {
        if (this.logConfig == null) {
            return OsNotifier.getDefaultInstance();
        }
        return this.logConfig;
    }

    @Override
    public final Object dynamicMethod(final int which, GeneratedMessage ag) {
        // The request number is shifted down by one: request 1 returns 1, 3 the field table, 4 a
        // new message, 5 a new builder and 6 the default instance; any other number gets null.
        switch (which - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = { "", "", "", "", "", NonZeroPredicate.INSTANCE, "", "", "", "", "", "", "", "", "" };
                return new DynamicMessage(WrapperMessage.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new WrapperMessage();
            }
            case 4: {
                return new ProtoBuilder2(0);
            }
            case 5: {
                return WrapperMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static void addAllItems(WrapperMessage instance, ArrayList listToAdd) {
        ListSink items = instance.items;
        // A list that is not mutable is first copied into a new list whose capacity is double its
        // size, or 10 when it is empty; 4 items give room for 8. Doubling past Integer.MAX_VALUE
        // wraps to a negative number, which the size check turns into IllegalArgumentException.
        if (!((AbstractMutableList) items).isMutable) {
            ObjectArrayList l = (ObjectArrayList) items;
            int newSize = l.size;
            if(newSize == 0) {
                newSize = 10;
            } else {
                newSize += newSize;
            }
            if (newSize < l.size) {
                throw new IllegalArgumentException();
            }

            instance.items = new ObjectArrayList(l.size, Arrays.copyOf(l.elements, newSize));
        }
        ListHelper.addAll(listToAdd, instance.items);
    }

    public static void clearItems(WrapperMessage instance) {
        instance.items = ObjectArrayList.EMPTY;
    }

    public static void setSourceConfig(WrapperMessage instance, OsNotifier newValue) {
        instance.logConfig = newValue;
        instance.bitField |= 0x20;
    }

    public static void setNetworkConfig(WrapperMessage instance, ConfigMessage7 newValue) {
        instance.networkConfig = newValue;
        instance.bitField |= 0x100;
    }

    public static WrapperMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(WrapperMessage instance, String newValue) {
        // getClass throws NullPointerException on null before the bit or the name changes.
        // setHeaderConfig and setCacheConfig check the same way, while the other setters store
        // null and still set their bit.
        newValue.getClass();
        instance.bitField |= 0x2;
        instance.name = newValue;
    }

    public static void setHeaderConfig(WrapperMessage instance, HeaderConfig newValue) {
        newValue.getClass();
        instance.headerConfig = newValue;
        instance.bitField |= 0x800;
    }

    public static void setCacheConfig(WrapperMessage instance, MetadataMessage newValue) {
        newValue.getClass();
        instance.cacheConfig = newValue;
        instance.bitField |= 0x200;
    }

    public static ProtoBuilder2 newBuilderDefault() {
        return (ProtoBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setAuthConfig(WrapperMessage instance, FlagMessage newValue) {
        instance.authConfig = newValue;
        instance.bitField |= 0x400;
    }

    static {
        GeneratedMessage.registerDefaultInstance(WrapperMessage.class, (GeneratedMessage)(DEFAULT_INSTANCE = new WrapperMessage()));

    }
}
