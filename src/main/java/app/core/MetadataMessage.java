/*
 * Generated-message type for media metadata: seven scalar or string fields, each with a presence
 * bit, plus an entries list. Static setters write directly into an instance and OR in that field's
 * bit. dynamicMethod answers the message runtime's numbered requests, and a static block registers
 * the default instance used by both getters.
 */
package app.core;

import java.util.ArrayList;

public final class MetadataMessage extends GeneratedMessage implements Disposable{
    private static final MetadataMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 0x1 width, 0x2 height, 0x4 timestamp, 0x8 title, 0x10 description, 0x20
     * duration, 0x40 frame count; entries has no bit.
     */
    private int bitField;
    private long durationMillis;
    private int frameCount;
    /**
     * Starts as the shared ObjectArrayList.EMPTY and is replaced by a private mutable copy on the
     * first addAllEntries.
     */
    private ListSink entries;
    private String title;
    private String description;
    private int width;
    private int height;
    private long timestampMillis;

    /**
     * Both strings start empty rather than null, and entries starts on the shared empty list.
     */
    public MetadataMessage() {
        this.entries = ObjectArrayList.EMPTY;
        this.title = "";
        this.description = "";
    }

    public static void addAllEntries(MetadataMessage instance,
                                     ArrayList listToAdd) {
        ListSink l = instance.entries;
        // If the current list is not modifiable, such as the shared default, it is swapped for a
        // mutable copy first, so the addAll lands on a list this instance owns.
        if(!l.isModifiable()) {
            instance.entries = GeneratedMessage.mutableCopy(l);
        }
        ListHelper.addAll(listToAdd, instance.entries);
    }

    @Override
    public final Object dynamicMethod(final int which, GeneratedMessage ag) {
        // Codes are shifted down by one: which 1 returns byte 1, 3 the schema, 4 a new instance, 5
        // a new ObjectListHolder, 6 the default instance; which 2 and any other value return null.
        switch (which - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] fields = { "", "", EventDetails.class, "", "", "", "", "", "", "", };
                // The field array and DEFAULT_INSTANCE are handed to DynamicMessage together as
                // the schema description.
                return new DynamicMessage(MetadataMessage.DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new MetadataMessage();
            }
            case 4: {
                // Same builder type that getDefaultEntry casts createBuilder's result to.
                return new ObjectListHolder(0);
            }
            case 5: {
                return MetadataMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static void setDurationMillis(MetadataMessage instance, long newValue) {
        // Bits are only ever ORed in, never cleared: setDurationMillis(m, 0) still leaves 0x20 set
        // and marks the field present.
        instance.bitField |= 0x20;
        instance.durationMillis = newValue;
    }

    public static void setFrameCount(MetadataMessage instance, int newValue) {
        instance.bitField |= 0x40;
        instance.frameCount = newValue;
    }

    public static void setWidth(MetadataMessage instance, int newValue) {
        instance.bitField |= 0x1;
        instance.width = newValue;
    }

    public static void setHeight(MetadataMessage instance, int newValue) {
        instance.bitField |= 0x2;
        instance.height = newValue;
    }

    public static void setTimestampMillis(MetadataMessage instance, long newValue) {
        instance.bitField |= 0x4;
        instance.timestampMillis = newValue;
    }

    public static void setTitle(MetadataMessage instance, String newValue) {
        // getClass throws NullPointerException on a null title before the bit or field changes,
        // leaving the instance untouched.
        newValue.getClass();
        instance.bitField |= 0x8;
        instance.title = newValue;
    }

    public static void setDescription(MetadataMessage instance, String newValue) {
        // Same null check as setTitle: a null description throws before bit 0x10 is set.
        newValue.getClass();
        instance.bitField |= 0x10;
        instance.description = newValue;
    }

    public static ObjectListHolder getDefaultEntry() {
        return (ObjectListHolder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MetadataMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Builds and registers the default in one step, so getDefaultInstance and dynamicMethod
        // code 6 return this same object.
        GeneratedMessage.registerDefaultInstance(MetadataMessage.class, (GeneratedMessage)(DEFAULT_INSTANCE = new MetadataMessage()));
    }
}
