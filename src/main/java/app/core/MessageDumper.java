/*
 * Renders a message as indented text by reflection. appendFields scans the message class's
 * declared methods, derives field names from its get-methods and passes each value to appendField.
 * appendField writes one name-value line per value and calls back into appendFields for nested
 * messages, so the two methods recurse with the indent growing by two spaces per level. List and
 * map values are expanded into repeated lines. Unknown fields are printed after the named fields,
 * under their field numbers.
 */
package app.core;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class MessageDumper {

    /**
     * Each printed value starts on a new line with indent spaces and then the name; what follows
     * depends on the type. A List repeats the same name once per element: name tags with [1, 2] at
     * indent 2 gives the lines "  tags: 1" and "  tags: 2". Each Map entry is sent back through
     * this method as its own block.
     */
    public static final void appendField(StringBuilder builder, int indent, String name, Object value) {
        if (value instanceof List) {
            Iterator it = ((List) value).iterator();
            while (it.hasNext()) {
                appendField(builder, indent, name, it.next());
            }
        } else if (value instanceof Map) {
            Iterator it2 = ((Map) value).entrySet().iterator();
            while (it2.hasNext()) {
                appendField(builder, indent, name, (Map.Entry) it2.next());
            }
        } else {
            builder.append('\n');
            for (int i = 0; i < indent; i++) {
                builder.append(' ');
            }
            builder.append(name);
            // A String is encoded to UTF-8 bytes and escaped the same way as a byte sequence, so
            // strings and bytes both print quoted.
            if (value instanceof String) {
                builder.append(": \"");
                ByteStringValue empty = ByteSequence.EMPTY;
                builder.append(Preconditions.escapeBytes(new ByteStringValue(((String) value).getBytes(Charsets.UTF_8))));
                builder.append('\"');
            } else if (value instanceof ByteSequence) {
                builder.append(": \"");
                builder.append(Preconditions.escapeBytes((ByteSequence) value));
                builder.append('\"');
            } else if (value instanceof GeneratedMessage) {
                builder.append(" {");
                appendFields((GeneratedMessage) value, builder, indent + 2);
                builder.append("\n");
                for (int i2 = 0; i2 < indent; i2++) {
                    builder.append(' ');
                }
                builder.append("}");
            } else if (value instanceof Map.Entry) {
                builder.append(" {");
                int nestedIndent = indent + 2;
                Map.Entry entry = (Map.Entry) value;
                appendField(builder, nestedIndent, "key", entry.getKey());
                appendField(builder, nestedIndent, "value", entry.getValue());
                builder.append("\n");
                for (int i4 = 0; i4 < indent; i4++) {
                    builder.append(' ');
                }
                builder.append("}");
            } else {
                // Any other value, such as a number, boolean or enum, prints its toString after a
                // colon.
                builder.append(": ");
                builder.append(value);
            }
        }
    }

    /**
     * noArgMethods holds only parameterless methods by name, and allMethods holds every declared
     * method by name; when names repeat, the later method wins in each map. getterNames is a
     * TreeSet, so fields print in alphabetical order of their get-method names, not in
     * field-number order.
     */
    public static void appendFields(ProtoField message, StringBuilder builder, int indent) {
        HashMap noArgMethods = new HashMap();
        HashMap allMethods = new HashMap();
        TreeSet getterNames = new TreeSet();
        Method[] declaredMethods = message.getClass().getDeclaredMethods();
        for (Method method : declaredMethods) {
            allMethods.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                noArgMethods.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    getterNames.add(method.getName());
                }
            }
        }
        Iterator it = getterNames.iterator();
        while (it.hasNext()) {
            String getterName = (String) it.next();
            String name;
            if (getterName.startsWith("get")) {
                name = getterName.substring(3);
            } else {
                name = getterName;
            }
            // A getter whose name ends in List, but not in OrBuilderList and not exactly List,
            // prints as a repeated field if it returns java.util.List. For example, getTagsList
            // gives name TagsList and field name tags. With any other return type, the getter
            // falls through to the checks below.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                String fieldName = String.valueOf(name.substring(0, 1).toLowerCase())
                        .concat(String.valueOf(name.substring(1, name.length() - 4)));
                Method listGetter = (Method) noArgMethods.get(getterName);
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    appendField(builder, indent, toSnakeCase(fieldName), GeneratedMessage.invoke(listGetter, message));
                    continue;
                }
            }
            // A map getter must be public, not deprecated, and return java.util.Map. For example,
            // getLabelsMap gives the field name labels. Any other getter falls through.
            if (name.endsWith("Map") && !name.equals("Map")) {
                String fieldName = String.valueOf(name.substring(0, 1).toLowerCase())
                        .concat(String.valueOf(name.substring(1, name.length() - 3)));
                Method mapGetter = (Method) noArgMethods.get(getterName);
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class)
                        && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    appendField(builder, indent, toSnakeCase(fieldName), GeneratedMessage.invoke(mapGetter, message));
                    continue;
                }
            }
            // skip the "...Bytes" accessor of a string field that has its own getter
            if (((Method) allMethods.get("set".concat(name))) != null && (!name.endsWith("Bytes")
                    || !noArgMethods.containsKey("get".concat(String.valueOf(name.substring(0, name.length() - 5)))))) {
                // Only names that also have a set-method reach this point. For example,
                // getNameBytes is dropped when getName exists, while getName together with setName
                // prints as name.
                String fieldName = String.valueOf(name.substring(0, 1).toLowerCase()).concat(String.valueOf(name.substring(1)));
                Method getter = (Method) noArgMethods.get("get".concat(name));
                // When a has-method exists, its result alone decides whether the field prints.
                Method hasMethod = (Method) noArgMethods.get("has".concat(name));
                if (getter != null) {
                    Object invoke = GeneratedMessage.invoke(getter, message);
                    if (hasMethod == null) {
                        // without a has-method, default values are not printed
                        if (invoke instanceof Boolean) {
                            if (!((Boolean) invoke).booleanValue()) {
                                continue;
                            }
                        } else if (invoke instanceof Integer) {
                            if (((Integer) invoke).intValue() == 0) {
                                continue;
                            }
                        } else if (invoke instanceof Float) {
                            // Raw bits are compared, so 0.0 is skipped, but -0.0 and NaN are
                            // printed.
                            if (Float.floatToRawIntBits(((Float) invoke).floatValue()) == 0) {
                                continue;
                            }
                        } else if (invoke instanceof Double) {
                            if (Double.doubleToRawLongBits(((Double) invoke).doubleValue()) == 0L) {
                                continue;
                            }
                        } else if (invoke instanceof String) {
                            if (invoke.equals("")) {
                                continue;
                            }
                        } else if (invoke instanceof ByteSequence) {
                            if (invoke.equals(ByteSequence.EMPTY)) {
                                continue;
                            }
                        } else if (invoke instanceof ProtoField ? invoke == ((ProtoField) invoke).create()
                                : invoke instanceof Enum && ((Enum) invoke).ordinal() == 0) {
                            continue;
                        }
                    } else if (!((Boolean) GeneratedMessage.invoke(hasMethod, message)).booleanValue()) {
                        continue;
                    }
                    appendField(builder, indent, toSnakeCase(fieldName), invoke);
                }
            }
        }
        if (message instanceof BaseRequestHolder) {
            BaseRequestHolder holder = (BaseRequestHolder) message;
            throw null;
        }
        // Unknown fields print after all named fields. Each is named by its tag shifted right by
        // three, which drops the wire type: tag 18 prints as field 2.
        UnknownFields unknownFieldSetLite = ((GeneratedMessage) message).unknownFields;
        if (unknownFieldSetLite != null) {
            int i3 = 0;
            while (i3 < unknownFieldSetLite.count) {
                appendField(builder, indent, String.valueOf(unknownFieldSetLite.tags[i3] >>> 3), unknownFieldSetLite.values[i3]);
                i3++;
            }
        }
    }

    /**
     * Puts an underscore before each uppercase letter and lowercases that letter, so adUnitId
     * becomes ad_unit_id. A leading capital would give a leading underscore, which is why the
     * callers lowercase the first letter first.
     */
    public static final String toSnakeCase(String string) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            char charAt = string.charAt(i);
            if (Character.isUpperCase(charAt)) {
                builder.append("_");
            }
            builder.append(Character.toLowerCase(charAt));
        }
        return builder.toString();
    }
}
