/*
 * Holds a message's default instance, schema string and object table, and decodes a flags word
 * from the string's first characters; isProto2 and getSyntax each test one bit of it.
 */
package app.core;

public final class DynamicMessage
        implements MessageInfo {
    public final ProtoField info;
    public final String protoString;
    public final Object[] objects;
    public final int flags;

    public DynamicMessage(GeneratedMessage defaultInstance, String protoString, Object[] objects) {
        info = defaultInstance;
        this.protoString = protoString;
        this.objects = objects;
        // The info strings are hidden (empty): then no flag is set.
        char c = protoString.isEmpty() ? 0 : protoString.charAt(0);
        if (c < '\uD800') {
            flags = c;
        } else {
            int x = c & '\u1fff';
            int i = 1;
            int shift = 13;
            while ((c = protoString.charAt(i++)) >= '\uD800') {
                x |= (c & '\u1fff') << shift;
                shift += 13;
            }
            flags = x | (c << shift);
        }
    }

    @Override
    public final boolean isProto2() {
        return (flags & 2) == 2;
    }

    public final String getProtoString() {
        return protoString;
    }

    @Override
    public final ProtoField getInfo() {
        return info;
    }

    public final Object[] getObjects() {
        return objects;
    }

    @Override
    public final int getSyntax() {
        if ((flags & 1) == 1) {
            return 1;
        }
        return 2;
    }
}
